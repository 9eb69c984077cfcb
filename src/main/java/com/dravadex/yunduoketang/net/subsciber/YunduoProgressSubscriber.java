package com.dravadex.yunduoketang.net.subsciber;

import android.app.Dialog;
import android.content.Context;

import com.dravadex.yunduoketang.YunApplation;

import io.reactivex.disposables.Disposable;

/**
 * Shows a progress dialog on subscribe and hides it in onHandleComplete, which BaseSubscriber also
 * reaches after errors.
 */
public abstract class YunduoProgressSubscriber<T> extends BaseSubscriber<T> {

    private Dialog mDialog;

    private IProgressDialog progressDialog;
    private boolean isShowProgress = true;

    /**
     * This constructor makes the dialog non-cancelable; the constructors that take no context make
     * it cancelable.
     */
    public YunduoProgressSubscriber(Context context, IProgressDialog progressDialog) {
        super(context);
        this.progressDialog = progressDialog;
        init(false);
    }

    public YunduoProgressSubscriber(Context context, IProgressDialog progressDialog, boolean isShowProgress, boolean isCanCancel) {
        super(context);
        this.progressDialog = progressDialog;
        this.isShowProgress = isShowProgress;
        init(isCanCancel);
    }

    public YunduoProgressSubscriber(IProgressDialog progressDialog) {
        super(YunApplation.context);
        this.progressDialog = progressDialog;
        this.isShowProgress = true;
        init(true);
    }

    public YunduoProgressSubscriber(IProgressDialog progressDialog, boolean isShowProgress) {
        super(YunApplation.context);
        this.progressDialog = progressDialog;
        this.isShowProgress = isShowProgress;
        init(true);
    }


    /**
     * A null progressDialog, or a null dialog from it, leaves mDialog unset, so show and dismiss
     * do nothing.
     */
    private void init(boolean isCanCancel) {
        if (progressDialog == null) {
            return;
        }
        mDialog = progressDialog.getIProgressDialog();
        if (mDialog == null) {
            return;
        }
        mDialog.setCancelable(isCanCancel);
    }

    /**
     * 显示ProgressDialog
     */
    private void showProgress() {
        // With isShowProgress false, this class never shows or dismisses the dialog.
        if (!isShowProgress) {
            return;
        }
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    /**
     * 隐藏ProgressDialog
     */
    private void dismissProgress() {
        if (!isShowProgress) {
            return;
        }
        // Any exception from dismissing is printed and swallowed, so completion handling still
        // continues.
        try {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * @param d 用于取消订阅
     */
    @Override
    public void onSubscribe(Disposable d) {
        showProgress();
    }


    @Override
    protected void onHandleComplete() {
        dismissProgress();
        super.onHandleComplete();
    }
}
