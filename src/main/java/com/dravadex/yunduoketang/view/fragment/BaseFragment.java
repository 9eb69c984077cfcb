/*
 * Base for the app's support-library fragments. It builds its content view once, reuses it, and
 * turns lifecycle and visibility-hint callbacks into lazy-load hooks. Subclasses inflate through
 * setContentView inside initView, and setListener runs next. onCreateView then sets isPrepared, so
 * initPrepare can fire onFirstUserVisible once the view exists and the fragment is visible. Later
 * visibility changes reach onUserVisible and onUserInvisible from onResume, onPause and
 * setUserVisibleHint. It also creates one progress dialog on demand and offers toast and keyboard
 * helpers that use the attached activity.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.subsciber.IProgressDialog;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.dialog.ProgressDialog;

public abstract class BaseFragment extends Fragment implements IProgressDialog {

    public Activity context;

    public String TAG;

    protected View mContentView;

    private ProgressDialog mLoadDialog;
    protected int moreSpanCount = 4;//宫格式布局设置每行显示个数

    protected int oneSpanCount = 1;//宫格式布局设置每行显示个数
    @Nullable
    @BindView(R.id.title)
    protected TextView mTitle;
    @Override
    public void onAttach(Activity activity) {
        // context is captured here for getIProgressDialog, notice and setContentView, so those
        // helpers need the fragment to be attached first.
        context = activity;
        TAG = getClass().getSimpleName();
        super.onAttach(activity);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateComponent();
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Covers a fragment that is already visible when its view is created, such as one added
        // directly whose hint keeps its default of true. Here initPrepare finds isPrepared set and
        // delivers onFirstUserVisible.
        if (getUserVisibleHint()) {
            initPrepare();
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The view is built only once per instance. On later calls the cached view is first
        // removed from its old parent, because a View that still has a parent cannot be added to a
        // new container.
        if (mContentView == null) {
            // initView must call setContentView, otherwise mContentView stays null and null is
            // returned as the fragment's view.
            initView(savedInstanceState);
            setListener();
            isPrepared = true; //标志位，View已经初始化完成。
        } else {
            ViewGroup parent = (ViewGroup) mContentView.getParent();
            if (parent != null) {
                parent.removeView(mContentView);
            }
        }
        return mContentView;
    }
    /**
     * 布局填充以及视图初始化的实现
     *
     * @param savedInstanceState
     */
    protected abstract void initView(Bundle savedInstanceState);
    /**
     * 设置监听 (此方法在initView()之后执行)
     */
    protected abstract void setListener();
    /**
     * Dagger 创建
     */
    protected void onCreateComponent() {
    }
    /**
     * 隐藏键盘
     */
    protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard for the activity's window; does nothing if it is already hidden.
        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 隐藏键盘
     * @param currentFocus 当前焦点的View
     */
    protected void hideKeyboard(View currentFocus){
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Unlike the no-argument overload, this uses the given view's window token with flag 0, so
        // currentFocus must be non-null and attached to a window.
        imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }


    /**
     * 标志位，标志已经初始化完成。
     */
    public boolean isPrepared;
    private boolean isFirstResume = true;
    private boolean isFirstVisible = true;
    private boolean isFirstInvisible = true;
    private boolean isFirstUserVisible = true;
    @Override
    public void onResume() {
        super.onResume();
        // The first resume is ignored because the initial display is reported through
        // onFirstUserVisible. Later resumes report onUserVisible, and only while the visibility
        // hint is true.
        if (isFirstResume) {
            isFirstResume = false;
            return;
        }
        if (getUserVisibleHint()) {
            onUserVisible();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint()) {
            onUserInvisible();
        }
    }
    /**
     * 在这里实现Fragment数据的缓加载.
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The first true hint goes to initPrepare and later ones to onUserVisible. The first false
        // hint goes to onFirstUserInvisible instead of onUserInvisible. If the hint arrives before
        // onCreateView, initPrepare only sets isPrepared, and the call from onActivityCreated then
        // delivers onFirstUserVisible.
        if (isVisibleToUser) {
            if (isFirstVisible) {
                isFirstVisible = false;
                initPrepare();
            } else {
                onUserVisible();
            }
        } else {
            if (isFirstInvisible) {
                isFirstInvisible = false;
                onFirstUserInvisible();
            } else {
                onUserInvisible();
            }
        }
    }
    public synchronized void initPrepare() {
        // The argument is true only on the first delivery. Every later call that finds isPrepared
        // set passes false.
        if (isPrepared) {
            onFirstUserVisible(isFirstUserVisible);
            isFirstUserVisible=false;
        } else {
            isPrepared = true;
        }
    }

    /**
     * 第一次onResume中的调用onUserVisible避免操作与onFirstUserVisible操作重复
     * isFirstUserVisible 是否是初次启动
     */
    public abstract void onFirstUserVisible(boolean isFirstUserVisible);


    public abstract void onUserVisible();


    public abstract void onUserInvisible();


    public void onFirstUserInvisible() {

    }

    protected void setContentView(int layoutId) {
        // Inflated with no parent, so the layout root gets no parent-based layout params here. The
        // result is what onCreateView returns.
        mContentView = LayoutInflater.from(context).inflate(layoutId, null);
    }

    @Override
    public Dialog getIProgressDialog() {
        // One dialog per fragment is created on the first request and returned again on later
        // requests.
        if (mLoadDialog == null)
            mLoadDialog = new ProgressDialog(context);

        return mLoadDialog;
    }
    public void notice() {
        // The toast is skipped when CheckUtil reports the context as empty, for example before
        // onAttach has run.
        if (CheckUtil.isNotEmpty(context)) {
            ToastUtil.showToast(context, R.string.network_data_error);
        }
    }

    public void notice(String string) {
        if (CheckUtil.isNotEmpty(context)) {
            ToastUtil.showStringToast(context, string);
        }
    }
    protected void noticeError(String string) {
        Toast.makeText(getActivity(), string, Toast.LENGTH_SHORT).show();
    }
}
