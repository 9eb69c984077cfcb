/*
 * Shows a progress dialog with a count label, a CircleBar and a continue button, and its layout is
 * inflated and bound in the constructor. updateCurrentNumber refreshes the label and the bar
 * together. A tap on the button dismisses the dialog and then calls the ButtonClick callback,
 * while a tap on the background view fl_all dismisses it unless clearBgClick was called.
 */
package com.dravadex.yunduoketang.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.widget.CircleBar;
import com.zrq.spanbuilder.Spans;

public class SubjectContinueDialog extends BasicDialog {
    @BindView(R.id.tv_percentum)
    TextView tv_percentum;
    @BindView(R.id.progress)
    CircleBar progress;
    @BindView(R.id.exam_dialog_button)
    Button mButton;
    @BindView(R.id.fl_all)
    View fl_all;
    private ButtonClick mButtonClick;


    @OnClick(R.id.exam_dialog_button)
    void buttonClick() {
        dismiss();
        if (mButtonClick != null) {
            mButtonClick.confirm(this);
        }
    }

    public SubjectContinueDialog(Context context) {
        super(context);
        initView(context);
    }


    public SubjectContinueDialog setButtonClick(ButtonClick buttonClick) {
        this.mButtonClick = buttonClick;
        return this;
    }


    private void initView(Context context) {
        View view = View.inflate(context, R.layout.dialog_subject_continue, null);
        ButterKnife.bind(this, view);
        setContentView(view);

        fl_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void clearBgClick(){
        fl_all.setOnClickListener(null);
    }


    public void updateCurrentNumber(long currentCount, long allCount) {
        // For currentCount 3 and allCount 10 the label reads "3/10", with only the "3" at size 23.
        // The bar's maximum becomes 10, and it is updated to 3 with a second argument of 500.
        Spans.Builder spans = Spans.builder();
        spans.text(currentCount + "").size(23);
        spans.text("/" + allCount);

        tv_percentum.setText(spans.build());
        progress.setMaxstepnumber(allCount);
        progress.update(currentCount,500);
    }

    public interface ButtonClick {
        void confirm(SubjectContinueDialog dialog);
    }
}
