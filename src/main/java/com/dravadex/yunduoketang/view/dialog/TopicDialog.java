/*
 * Offers the reader a topic-settings sheet with one toggle and three text-size choices, and
 * reports each choice to a TopicDialogListener before closing. The toggle marks or unmarks the
 * current topic. Its icon and label depend on mMode: modes 1 to 3 show the collect wording, mode 0
 * shows the sign wording, and other modes leave the label as laid out. Callers set the current
 * state through showWidthStatus, which stores it before show redraws the toggle. Views are bound
 * in onCreate, which Dialog runs during the first show.
 */
package com.dravadex.yunduoketang.view.dialog;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.view.activity.TopicActivity;

import java.util.List;

/**
 * 设置 dialog
 */
public class TopicDialog extends BasicDialog {

    @BindView(R.id.topic_dialog_collect)
    SuperTextView topic_dialog_collect;
    @BindView(R.id.rl_item_all)
    View rl_item_all;
    /**
     * Text colours applied by initAllRadioColor: gray for unselected sizes, blue for the selected
     * one.
     */
    @BindColor(R.color.gray_two)
    int gray_two;
    @BindColor(R.color.blue)
    int blue;
    @BindViews({R.id.topic_dialog_small, R.id.topic_dialog_middle, R.id.topic_dialog_big})
    List<RadioButton> radioViews;

    private TopicActivity mTopicActivity;
    /**
     * Picks the toggle's wording in show and is passed back unchanged in changeCollectState.
     */
    int mMode;
    /**
     * Current marked state. The toggle reports its negation.
     */
    boolean isCollect;
    TopicDialogListener listener;

    public TopicDialog(TopicActivity context, int mode, TopicDialogListener listener) {
        super(context);
        mTopicActivity = context;
        mMode = mode;
        this.listener = listener;
    }

    @OnClick(R.id.back_ground)
    void clickBack() {
        dismiss();
    }


    /**
     * Switching options also fires an unchecked event for the option being deselected. That event
     * returns here, so the listener hears each choice once.
     */
    @OnCheckedChanged({R.id.topic_dialog_big, R.id.topic_dialog_middle, R.id.topic_dialog_small})
    void sizeChange(CompoundButton compoundButton, boolean checked) {
        if (!checked) {
            return;
        }
        switch (compoundButton.getId()) {
            case R.id.topic_dialog_small:
                if (CheckUtil.isNotEmpty(listener)) {
                    // Small, middle and big send 14, 16 and 18 to changeTextSize.
                    listener.changeTextSize(TEXTSIZE_SMALL);
                }
                dismiss();
                break;
            case R.id.topic_dialog_middle:
                if (CheckUtil.isNotEmpty(listener)) {
                    listener.changeTextSize(TEXTSIZE_MIDDLE);
                }
                dismiss();
                break;
            case R.id.topic_dialog_big:
                if (CheckUtil.isNotEmpty(listener)) {
                    listener.changeTextSize(TEXTSIZE_BIG);
                }
                dismiss();
                break;
        }
        // Recolours after dismiss, so the selection is still highlighted when the dialog is shown
        // again.
        initAllRadioColor(compoundButton.getId());
    }

    /**
     * Only the button whose id equals checkedId turns blue; every other button is reset to gray.
     */
    private void initAllRadioColor(int checkedId) {
        for (RadioButton radio : radioViews) {
            if (radio.getId() == checkedId) {
                radio.setTextColor(blue);
                continue;
            }
            radio.setTextColor(gray_two);
        }
    }

    @OnClick(R.id.topic_dialog_collect)
    protected void viewClick(View view) {
        switch (view.getId()) {
            case R.id.topic_dialog_collect:
                if (CheckUtil.isNotEmpty(listener)) {
                    // Sends the opposite of the current state. For example, with isCollect true
                    // the listener receives false and should unmark the topic.
                    listener.changeCollectState(mMode, !isCollect);
                }
                dismiss();
                break;
        }
    }

    /**
     * Stores the state before show, because show reads isCollect to choose the icon and label.
     */
    public void showWidthStatus(boolean isCollection) {
        isCollect = isCollection;
        show();
    }

    @Override
    public void show() {
        // Calling super first runs onCreate on the first show, so topic_dialog_collect is bound
        // before it is used below.
        super.show();
        Resources resources = mTopicActivity.getResources();
        switch (mMode) {
            case 1:
            case 2:
            case 3:
                if (isCollect) {
                    Drawable drawableLeft = resources.getDrawable(R.mipmap.shoucang_active);
                    topic_dialog_collect.setLeftTvDrawableLeft(drawableLeft);
                    topic_dialog_collect.setLeftString(resources.getString(R.string.uncollection));
                } else {
                    Drawable drawableLeft = resources.getDrawable(R.mipmap.shoucang_default);
                    topic_dialog_collect.setLeftTvDrawableLeft(drawableLeft);
                    topic_dialog_collect.setLeftString(resources.getString(R.string.collection));
                }
                break;
            case 0:
                if (isCollect) {
                    Drawable drawableLeft = resources.getDrawable(R.mipmap.sign_active);
                    topic_dialog_collect.setLeftTvDrawableLeft(drawableLeft);
                    topic_dialog_collect.setLeftString(resources.getString(R.string.unsign_topic));
                } else {
                    Drawable drawableLeft = resources.getDrawable(R.mipmap.sign_default);
                    topic_dialog_collect.setLeftTvDrawableLeft(drawableLeft);
                    topic_dialog_collect.setLeftString(resources.getString(R.string.sign_topic));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_topic);
        // Binds against the window's content, so it must follow setContentView.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Highlights the middle size when the dialog is created, whatever size the listener last
        // applied.
        initAllRadioColor(R.id.topic_dialog_middle);
    }

    public static final int TEXTSIZE_SMALL = 14;
    public static final int TEXTSIZE_MIDDLE = 16;
    public static final int TEXTSIZE_BIG = 18;

    /**
     * Implemented by the caller. changeTextSize receives one of the three constants above.
     */
    public interface TopicDialogListener {
        void changeCollectState(int mode, boolean isCollect);

        void changeTextSize(int textSize);
    }

}
