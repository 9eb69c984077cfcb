/*
 * Adapts RxJava Observer callbacks to simpler hooks. onNext passes each item to onHandleSuccess,
 * and any Exception thrown there goes to onHandleError instead of propagating. onError runs
 * onHandleError and then onComplete, so onHandleComplete runs after a failure as well as after
 * normal completion. The default error handling shows a network-error toast using the held context
 * while it is still alive, otherwise the application context, and logs the message.
 */
package com.dravadex.yunduoketang.net.subsciber;

import android.content.Context;

import com.orhanobut.logger.Logger;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

public abstract class BaseSubscriber<T> implements Observer<T> {

    /**
     * Weak, so a subscriber that outlives its screen does not keep the Context from being
     * collected. It stays null with the no-argument constructor or a null context.
     */
    public WeakReference<Context> contextWeakReference;

    public BaseSubscriber() {
    }


    public BaseSubscriber(Context context) {
        if (context != null) {
            contextWeakReference = new WeakReference<Context>(context);
        }

    }


    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onComplete() {
        onHandleComplete();
    }


    @Override
    public void onNext(T t) {
        try {
            onHandleSuccess(t);
        } catch (Exception e) {
            onHandleError(e);
        }
    }

    /**
     * 请求成功
     *
     * @param t
     */
    protected abstract void onHandleSuccess(T t);

    protected void onHandleComplete() {

    }

    /**
     * 请求失败
     *
     * @param e
     */
    protected void onHandleError(Throwable e) {
        ToastUtil.showToast(
                CheckUtil.isNotEmpty(contextWeakReference) && CheckUtil.isNotEmpty(contextWeakReference.get()) ?
                        contextWeakReference.get() : YunApplation.context, R.string.network_error);

        Logger.d("网络错误：" + e.getMessage());
    }

    @Override
    public void onError(Throwable e) {
        onHandleError(e);
        onComplete();
    }
}
