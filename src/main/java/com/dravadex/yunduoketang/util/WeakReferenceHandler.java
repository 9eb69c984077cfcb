/*
 * For each message, handleMessage(Message) reads the weak reference and passes the live owner to
 * the two-argument handleMessage that subclasses implement. A message that arrives after the owner
 * has been collected is dropped.
 */
package com.dravadex.yunduoketang.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 持有外部对象弱引用的主线程Handler，外部对象被回收后消息不再处理，避免内存泄漏
 */
public abstract class WeakReferenceHandler<T> extends Handler {

    private final WeakReference<T> mReference;

    public WeakReferenceHandler(T reference) {
        super(Looper.getMainLooper());
        mReference = new WeakReference<T>(reference);
    }

    @Override
    public void handleMessage(Message msg) {
        // The referent is read once into a local strong reference, so the owner cannot be
        // collected in the middle of one callback.
        T reference = mReference.get();
        if (reference == null) {
            return;
        }
        handleMessage(msg, reference);
    }

    protected abstract void handleMessage(Message msg, T reference);
}
