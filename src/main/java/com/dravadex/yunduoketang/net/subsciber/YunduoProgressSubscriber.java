/*
 * Shows a progress dialog from subscription until a request ends. onSubscribe stores the
 * Disposable and shows the dialog fetched in init. onHandleComplete clears the Disposable and
 * dismisses the dialog. Because BaseSubscriber routes errors through onComplete, this also runs
 * after a failure. Cancelling the dialog disposes the stored subscription and runs the same
 * completion handling. When isShowProgress is false, showing and dismissing do nothing, but the
 * Disposable is still stored.
 */
package com.dravadex.yunduoketang.net.subsciber;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.dravadex.yunduoketang.YunApplation;

import io.reactivex.disposables.Disposable;

public abstract class YunduoProgressSubscriber<T> extends BaseSubscriber<T> {

    private Dialog mDialog;
    private Disposable mDisposable;

    private IProgressDialog progressDialog;
    private boolean isShowProgress = true;

    public YunduoProgressSubscriber(Context context, IProgressDialog progressDialog) {
        super(context);
        this.progressDialog = progressDialog;
        // This form makes the dialog not cancelable. The forms without a Context use the
        // application context and make it cancelable.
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
     * Does nothing if the provider or its dialog is null. The dialog is fetched once here, so a
     * different dialog returned by getIProgressDialog later is not used.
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
        if (!isShowProgress) {
            return;
        }
        if (mDialog != null && !mDialog.isShowing()) {
            // The dialog is shared by the screen's requests, so only the request that shows it
            // is cancelled with it; cancelling still runs the completion handling.
            mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (mDisposable != null && !mDisposable.isDisposed()) {
                        mDisposable.dispose();
                        // Runs only while the subscription is still live, so a cancel after the
                        // request has ended, when mDisposable is null, does nothing.
                        onHandleComplete();
                    }
                }
            });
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
        // A failure to dismiss is caught and printed, so the completion chain in onHandleComplete
        // still continues.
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
        mDisposable = d;
        showProgress();
    }


    @Override
    protected void onHandleComplete() {
        // A request that has ended is no longer cancelled by the shared dialog.
        mDisposable = null;
        dismissProgress();
        super.onHandleComplete();
    }
}
