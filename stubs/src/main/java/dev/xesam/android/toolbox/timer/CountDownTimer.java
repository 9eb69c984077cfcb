// Stand-in for xesam AndroidTimer's CountDownTimer: ticks on the main thread until the time is up, then onFinish.
package dev.xesam.android.toolbox.timer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class CountDownTimer {
    private final long millisInFuture, interval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long endAt;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = endAt - SystemClock.elapsedRealtime();
            if (left <= 0) {
                onFinish();
            } else {
                onTick(left);
                handler.postDelayed(this, Math.min(interval, left));
            }
        }
    };

    public CountDownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.interval = countDownInterval;
    }

    /** Starts (or restarts) the countdown from the full time. */
    public void start() {
        handler.removeCallbacks(tick);
        endAt = SystemClock.elapsedRealtime() + millisInFuture;
        handler.post(tick);
    }

    public void cancel() {
        handler.removeCallbacks(tick);
    }

    public void onTick(long millisUntilFinished) {
    }

    public void onFinish() {
    }
}
