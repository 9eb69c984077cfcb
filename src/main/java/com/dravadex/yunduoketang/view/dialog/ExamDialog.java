/*
 * Builds a configurable exam-module dialog with a title, body text, either one button or a
 * left/right pair, an optional progress bar and a full-screen background that dismisses on tap.
 * The layout is inflated and bound in the constructor. Each fluent setter then records its value
 * in a field and also pushes it into the bound view, so the fields and initView's state stay in
 * agreement. Callers receive taps through the ButtonClick, LeftClick and RightClick interfaces,
 * and each callback is handed this dialog.
 */
package com.dravadex.yunduoketang.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravadex.yunduoketang.R;
import com.zrq.spanbuilder.Spans;

/**
 * 考试模块的dialog
 */
public class ExamDialog extends BasicDialog {
    @BindView(R.id.exam_dialog_title)
    TextView mTitle;
    @BindView(R.id.exam_dialog_content)
    TextView mContent;
    @BindView(R.id.exam_dialog_button)
    Button mButton;
    @BindView(R.id.exam_dialog_left)
    Button mLeft;
    @BindView(R.id.exam_dialog_right)
    Button mRight;
    @BindView(R.id.double_button_layout)
    LinearLayout mDoubleButton;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    private String mTitleText;
    //标题是否为绿色样式，false为红色
    private boolean mIsGreenTitle = true;
    private String mContentText = null;
    private String mLeftText;
    private String mRightText;
    //是否只显示一个按钮
    private boolean mIsSingleButton = false;
    private ButtonClick mButtonClick;
    private LeftClick mLeftClick;
    private RightClick mRightClick;
    private boolean mShowProgressBar = false;
    @BindView(R.id.fl_all)
    View fl_all;

    /**
     * The single button and the left button both dismiss before invoking their callback, so the
     * dialog is already closed when the callback runs.
     */
    @OnClick(R.id.exam_dialog_button)
    void buttonClick() {
        super.dismiss();
        if (mButtonClick != null) {
            mButtonClick.confirm(this);
        }
    }

    @OnClick(R.id.exam_dialog_left)
    void leftClick() {
        super.dismiss();
        if (mLeftClick != null) {
            mLeftClick.clickLeft(this);
        }
    }

    /**
     * Unlike the other two buttons, the right button leaves the dialog open, so its callback
     * decides whether to dismiss.
     */
    @OnClick(R.id.exam_dialog_right)
    void rightClick() {
        if (mRightClick != null) {
            mRightClick.clickRight(this);
        }
    }

    public ExamDialog(Context context) {
        super(context);
        // Field initializers have already run when this executes, so initView sees the defaults:
        // green title flag, no content, the two-button row and a hidden progress bar.
        initView(context);
    }


    public ExamDialog setButtonClick(ButtonClick buttonClick) {
        this.mButtonClick = buttonClick;
        return this;
    }

    /**
     * Sets the flag that initView reads and, when the bar is bound, makes it visible; nothing in
     * this class hides it again.
     */
    public ExamDialog showProgressBar() {
        mShowProgressBar = true;
        if (mProgressBar != null)
            mProgressBar.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Forces the bar visible on every update, so calling showProgressBar first is not required.
     */
    public void setProgress(int p) {
        mProgressBar.setVisibility(View.VISIBLE);
        mProgressBar.setProgress(p);
    }

    public ExamDialog setLeftClick(LeftClick mLeftClick) {
        this.mLeftClick = mLeftClick;
        return this;
    }

    /**
     * 显示按钮
     *
     * @param isShow
     */
    public void showButton(boolean isShow) {
        // Only the two-button row is toggled; the single button keeps its own visibility.
        mDoubleButton.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置按钮是否能点击
     *
     * @param enabled
     */
    public void setCanClick(boolean enabled) {
        if (mLeft != null)
            mLeft.setEnabled(enabled);
        if (mRight != null)
            mRight.setEnabled(enabled);
    }

    public ExamDialog setRightClick(RightClick mRightClick) {
        this.mRightClick = mRightClick;
        return this;
    }


    /**
     * Records the text and the green-style flag and, if the title view is bound, shows it using
     * the gray_two colour resource.
     */
    public ExamDialog setGreenTitle(String title) {
        this.mTitleText = title;
        mIsGreenTitle = true;
        if (mTitle != null) {
            mTitle.setVisibility(View.VISIBLE);
            mTitle.setText(title);
            mTitle.setTextColor(getContext().getResources().getColor(R.color.gray_two));
        }
        return this;
    }

    /**
     * Works like setGreenTitle but clears the flag and uses the red colour.
     */
    public ExamDialog setRedTitle(String title) {
        this.mTitleText = title;
        mIsGreenTitle = false;
        if (mTitle != null) {
            mTitle.setVisibility(View.VISIBLE);
            mTitle.setText(title);
            mTitle.setTextColor(getContext().getResources().getColor(R.color.red));
        }
        return this;
    }

    public ExamDialog setContent(String content) {
        mContentText = content;
        if (mContent != null) {
            mContent.setText(content);
            mContent.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * The field keeps only the plain text of the spans, while the view receives the styled spans
     * themselves.
     */
    public ExamDialog setContent(Spans content) {
        mContentText = content.toString();
        if (mContent != null) {
            mContent.setText(content);
            mContent.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * Sets the label, then delegates to setSingleButton to switch to single-button mode.
     */
    public ExamDialog setSingleButtonTilte(String title) {
        if (mButton != null) {
            mButton.setText(title);
        }
        return setSingleButton();
    }

    public ExamDialog setSingleButton() {
        mIsSingleButton = true;
        if (mButton != null) {
            mButton.setVisibility(View.VISIBLE);
        }
        if (mDoubleButton != null) {
            mDoubleButton.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * setLeft, setLeftWithColor and setRight each put the dialog in two-button mode and hide the
     * single button. For example, setSingleButton followed by setRight("OK") ends with the pair
     * visible.
     */
    public ExamDialog setLeft(String left) {
        mIsSingleButton = false;
        this.mLeftText = left;
        if (mButton != null) {
            mButton.setVisibility(View.GONE);
        }
        if (mDoubleButton != null) {
            mDoubleButton.setVisibility(View.VISIBLE);
        }
        if (mLeft != null) {
            mLeft.setText(left);
        }
        return this;
    }

    /**
     * The color argument goes straight to setTextColor, so it must be a resolved colour value, not
     * a resource id.
     */
    public ExamDialog setLeftWithColor(String left, int color) {
        mIsSingleButton = false;
        this.mLeftText = left;
        if (mButton != null) {
            mButton.setVisibility(View.GONE);
        }
        if (mDoubleButton != null) {
            mDoubleButton.setVisibility(View.VISIBLE);
        }
        if (mLeft != null) {
            mLeft.setText(left);
            mLeft.setTextColor(color);
        }
        return this;
    }

    public ExamDialog setRight(String right) {
        mIsSingleButton = false;
        this.mRightText = right;
        if (mButton != null) {
            mButton.setVisibility(View.GONE);
        }
        if (mDoubleButton != null) {
            mDoubleButton.setVisibility(View.VISIBLE);
        }
        if (mRight != null) {
            mRight.setText(right);
        }
        return this;
    }

    private void initView(Context context) {
        // The view is inflated without a parent and bound before setContentView, so the bound
        // fields exist as soon as the constructor returns.
        View view = View.inflate(context, R.layout.dialog_exam_common, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        if (mIsGreenTitle) {
            mTitle.setTextColor(getContext().getResources().getColor(R.color.green));
        } else {
            mTitle.setTextColor(getContext().getResources().getColor(R.color.red));
        }
        if (!TextUtils.isEmpty(mTitleText)) {
            mTitle.setText(mTitleText);
        }
        // TextUtils.isEmpty treats null and "" alike, so when no content is set the body view
        // stays gone.
        if (TextUtils.isEmpty(mContentText)) {
            mContent.setVisibility(View.GONE);
        } else {
            mContent.setVisibility(View.VISIBLE);
            mContent.setText(mContentText);
        }
        if (mIsSingleButton) {
            mButton.setVisibility(View.VISIBLE);
            mDoubleButton.setVisibility(View.GONE);
        } else {
            mButton.setVisibility(View.GONE);
            mDoubleButton.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(mLeftText)) {
            mLeft.setText(mLeftText);
        }
        if (!TextUtils.isEmpty(mRightText)) {
            mRight.setText(mRightText);
        }
        //进度条默认是隐藏的
        mProgressBar.setVisibility(mShowProgressBar ? View.VISIBLE : View.GONE);

        // Taps on the outer fl_all view dismiss the dialog; clearBgClick removes this listener so
        // that only the buttons close it.
        fl_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    public interface ButtonClick {
        void confirm(ExamDialog dialog);
    }

    public interface LeftClick {
        void clickLeft(ExamDialog dialog);
    }

    public interface RightClick {
        void clickRight(ExamDialog dialog);
    }

    public void clearBgClick() {
        fl_all.setOnClickListener(null);
    }
}
