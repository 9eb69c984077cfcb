/*
 * Two-button confirm dialog with an optional title and content text. It sets its layout and binds
 * its views in the constructor, so callers can set button texts, texts and listeners before
 * showing it. Both buttons close the dialog first and then call their listener, if one is set,
 * with the clicked button. The back key closes it only when setCanBackCancel(true) has been
 * called, and setOnlyOnclick turns it into a single-button dialog.
 */
package com.dravadex.yunduoketang.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravadex.yunduoketang.R;

public class ConfirmDialog extends BasicDialog {

    @BindView(R.id.confirm_dialog_title)
    TextView title;
    @BindView(R.id.confirm_dialog_content)
    TextView content;
    @BindView(R.id.confirm_dialog_cancel)
    Button cancel;
    @BindView(R.id.confirm_dialog_configm)
    Button confirm;
    @BindView(R.id.view_space)
    View view_space;

    private String titleText = "";
    private String contentText = "";
    private android.view.View.OnClickListener mListener;
    private android.view.View.OnClickListener cancelListener;
    private Context mContext;
    private boolean canBackCancel = false;

    public ConfirmDialog(Context context) {
        super(context);
        this.mContext = context;
        setContentView(R.layout.dialog_confirm);
        ButterKnife.bind(this);
        // Both stored texts are still "" here, so a new dialog keeps the layout's own title and
        // starts with the content view hidden.
        if (!TextUtils.isEmpty(titleText)) {
            title.setText(titleText);
        }
        if (TextUtils.isEmpty(contentText)) {
            content.setVisibility(View.GONE);
        } else {
            content.setText(contentText);
        }
    }

    public void setLeftBtnText(String text) {
        cancel.setText(text);
    }

    public void setRightBtnText(String text) {
        confirm.setText(text);
    }

    @OnClick(R.id.confirm_dialog_cancel)
    void cancelClick() {
        // Dismiss comes first, so the listener runs after the dialog is already closing.
        dismiss();
        if (null != cancelListener) {
            cancelListener.onClick(cancel);
        }
    }

    public void setCanBackCancel(boolean canBackCancel) {
        this.canBackCancel = canBackCancel;
    }

    @OnClick(R.id.confirm_dialog_configm)
    void confirm() {
        dismiss();
        if (null != mListener) {
            mListener.onClick(confirm);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Passing null as content hides the content view.
     */
    public void setText(String title) {
        setText(title, null);
    }

    /**
     * The texts are stored and the views updated at once; the null checks keep this from failing
     * if the views are not bound.
     */
    public void setText(String title, String content) {
        this.titleText = title;
        this.contentText = content;
        if (null != this.title) {
            this.title.setText(title);
        }
        if (null != this.content) {
            if (TextUtils.isEmpty(content)) {
                this.content.setVisibility(View.GONE);
            } else {
                this.content.setText(content);
                this.content.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows content only: the title view is hidden, and empty or null content hides the content
     * view as well.
     */
    public void setContentText(String content) {
        this.contentText = content;
        if (null != this.title) {
            this.title.setVisibility(View.GONE);
        }
        if (null != this.content) {
            if (TextUtils.isEmpty(content)) {
                this.content.setVisibility(View.GONE);
            } else {
                this.content.setText(content);
                this.content.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Back presses do nothing unless canBackCancel is true, and super is never called, so the
     * default cancel never runs.
     */
    @Override
    public void onBackPressed() {
        if (canBackCancel)
            dismiss();
    }

    public void setOnclick(android.view.View.OnClickListener listener) {
        this.mListener = listener;
    }

    public void setOnCancelClick(android.view.View.OnClickListener listener) {
        this.cancelListener = listener;
    }

    /**
     * Hides the cancel button and its spacer so only the confirm button remains; it depends on the
     * views bound in the constructor.
     */
    public void setOnlyOnclick(android.view.View.OnClickListener listener) {
        this.mListener = listener;
        view_space.setVisibility(View.GONE);
        cancel.setVisibility(View.GONE);
    }
}
