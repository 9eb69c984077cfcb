/*
 * execute queues the work and returns at once. A worker thread calls doInBackground with the
 * varargs, then posts the result to a main-looper handler, which calls onPostExecute.
 * onPostExecute does nothing unless a subclass overrides it.
 */
package com.dravadex.yunduoketang.util.download;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台任务：doInBackground 在线程池中执行，onPostExecute 回到主线程执行
 */
public abstract class AsyncTask<Params, Progress, Result> {

    /**
     * The cached pool reuses idle threads and adds new ones as needed, so tasks run in parallel
     * rather than one after another.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    protected abstract Result doInBackground(Params... params);

    protected void onPostExecute(Result result) {
    }

    @SafeVarargs
    public final AsyncTask<Params, Progress, Result> execute(final Params... params) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                // If doInBackground throws, the runnable ends here and onPostExecute is never
                // posted.
                final Result result = doInBackground(params);
                MAIN_HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        onPostExecute(result);
                    }
                });
            }
        });
        return this;
    }
}
