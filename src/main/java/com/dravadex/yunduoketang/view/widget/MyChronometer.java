/*
 * Shows a running count of seconds as text, counting up, or down to zero when the reduce flag is
 * set. start shows the current value and posts a tick one second ahead; each tick moves updateTime
 * by one, redraws it through secToTime and posts the next tick, so ticks chain until stop clears
 * the running flag. Attaching to and detaching from a window cancel and resume the pending tick,
 * and stopTimer reports the seconds elapsed since startTimer.
 */
package com.dravadex.yunduoketang.view.widget;

import android.content.Context;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dravadex.yunduoketang.util.WeakReferenceHandler;

public class MyChronometer extends TextView {
    private static final int MSG_UPDATE_TIME = 1000;
    private int startTime;
    private int updateTime;
    private boolean isTimerReduce;
    private TimeReduceFinishListener timeReduceFinishListener;
    /**
     * A tick returns at once when the timer is not running, so a tick still queued after stop does
     * nothing. In countdown mode the tick that finds zero stops the timer and calls the listener.
     */
    WeakReferenceHandler handler = new WeakReferenceHandler<MyChronometer>(this) {
        @Override
        protected void handleMessage(Message msg, MyChronometer mActivity) {
            switch (msg.what) {
                case MSG_UPDATE_TIME:
                    if (!isTimerRuning()) {
                        return;
                    }
                    
                    if (isTimerReduce) { // 减计时
                        if (updateTime > 0) {
                            updateTime--;
                        } else {
                            stop();
                            if (timeReduceFinishListener != null) {
                                timeReduceFinishListener.onTimeReduceFinish();
                            }
                        }
                    } else {
                        updateTime++;
                    }
                    updateTime(updateTime);
                    // Removing before posting leaves exactly one pending tick, even if start had
                    // queued another.
                    handler.removeMessages(MSG_UPDATE_TIME);
                    handler.sendEmptyMessageDelayed(MSG_UPDATE_TIME, 1000);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Stays true across detach so that onAttachedToWindow can restart the ticks.
     */
    private boolean isTimerRuning = false;

    public MyChronometer(Context context) {
        super(context);
    }

    public MyChronometer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyChronometer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyChronometer(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setOnTimeReduceFinishListener(TimeReduceFinishListener timeReduceFinishListener) {
        this.timeReduceFinishListener = timeReduceFinishListener;
    }

    public void setTimerReduce(boolean timerReduce) {
        isTimerReduce = timerReduce;
    }

    /**
     * Sets the shown value and also the baseline that stopTimer measures from; for example,
     * startTimer(60) in countdown mode starts at 01:00.
     */
    public void startTimer(int initTime) {
        this.updateTime = initTime;
        this.startTime = initTime;
        start();
    }
    /**
     * Resumes from the current updateTime and keeps startTime as it is.
     */
    public void start() {
        isTimerRuning = true;
        updateTime(updateTime);
        handler.sendEmptyMessageDelayed(MSG_UPDATE_TIME, 1000);
    }

    public int stopTimer() {
        stop();
        // Elapsed seconds in either direction: a countdown started at 60 and stopped at 45 returns
        // 15, and a count-up from 10 stopped at 25 also returns 15.
        return isTimerReduce ? startTime - updateTime : updateTime - startTime;
    }

    private void stop() {
        handler.removeMessages(MSG_UPDATE_TIME);
        isTimerRuning = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isTimerRuning) {
            handler.removeMessages(MSG_UPDATE_TIME);
            handler.sendEmptyMessageDelayed(MSG_UPDATE_TIME, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching removes only the pending tick and leaves the running flag set.
        handler.removeMessages(MSG_UPDATE_TIME);
        super.onDetachedFromWindow();
    }

    public boolean isTimerRuning() {
        return isTimerRuning;
    }

    private void updateTime(int time) {
        String timeStr = secToTime(time);
        updateTime = time;
        setText(timeStr);
    }

    /**
     * Under an hour the result is mm:ss, so 125 gives 02:05. From 3600 on it is hh:mm:ss: 3725
     * gives 62 minutes, so hour 1, minute 2 and second 5, which is 01:02:05. Zero or less shows
     * 00:00, and 100 hours or more shows 99:59:59.
     */
    private String secToTime(int time) {
        String timeStr = null;
        int hour = 0;
        int minute = 0;
        int second = 0;
        if (time <= 0)
            return "00:00";
        else {
            minute = time / 60;
            if (minute < 60) {
                second = time % 60;
                timeStr = unitFormat(minute) + ":" + unitFormat(second);
            } else {
                hour = minute / 60;
                if (hour > 99)
                    return "99:59:59";
                minute = minute % 60;
                second = time - hour * 3600 - minute * 60;
                timeStr = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
            }
        }
        return timeStr;
    }

    /**
     * Pads 0 to 9 to two digits; other values are printed as they are.
     */
    private String unitFormat(int i) {
        String retStr = null;
        if (i >= 0 && i < 10)
            retStr = "0" + Integer.toString(i);
        else
            retStr = "" + i;
        return retStr;
    }

    public interface TimeReduceFinishListener {
        void onTimeReduceFinish();
    }
}
