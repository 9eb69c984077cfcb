/*
 * onCreate stores the context and lets a subclass inject through createComponent, then starts the
 * ImmersionBar. onDestroy dismisses the progress dialog if it is showing and destroys the bar. The
 * progress dialog is created on the first getIProgressDialog call and reused after that.
 */
package com.dravadex.yunduoketang.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.gyf.barlibrary.ImmersionBar;
import com.dravadex.yunduoketang.net.subsciber.IProgressDialog;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.dialog.ProgressDialog;

/**
 * Activity 基类: 依赖注入(createComponent), 沉浸式状态栏, 网络请求的进度框, 键盘与错误提示
 */
public class BaseActivity extends AppCompatActivity implements IProgressDialog {

    /**
     * Set to this in onCreate and null before then.
     */
    protected Context mCtx;

    //日志标签(FragmentActivity 自己的 TAG 是私有的)
    protected String TAG = getClass().getSimpleName();

    protected ImmersionBar mImmersionBar;

    private ProgressDialog mLoadDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCtx = this;
        // 注入在子类 onCreate 的其余部分之前完成
        createComponent();
        // The status bar is set up after injection and before the subclass calls setContentView.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
    }

    /**
     * Dagger 注入
     */
    protected void createComponent() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a dialog that is currently showing is dismissed; one that was never shown or is
        // already closed is left alone.
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
        }
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }

    public Context getContext() {
        return this;
    }

    @Override
    public Dialog getIProgressDialog() {
        // Built once per activity and kept in mLoadDialog so that onDestroy can dismiss it.
        if (mLoadDialog == null) {
            mLoadDialog = new ProgressDialog(this);
        }
        return mLoadDialog;
    }

    /**
     * 错误提示
     */
    public void noticeError(String msg) {
        // Goes through ToastUtil, so a null or empty message shows nothing, and a background
        // thread may call this.
        ToastUtil.showStringToast(this, msg);
    }

    /**
     * 隐藏键盘
     */
    protected void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            hideKeyboard(view);
        }
    }

    protected void hideKeyboard(View view) {
        // The view's window token tells the input method which window's keyboard to hide.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 显示键盘
     */
    protected void showKeyboard(EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
