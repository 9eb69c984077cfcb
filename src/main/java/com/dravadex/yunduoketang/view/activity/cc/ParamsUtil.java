/*
 * Formats a playback time in milliseconds as a clock string.
 */
package com.dravadex.yunduoketang.view.activity.cc;

import java.util.Locale;

public class ParamsUtil {

    /**
     * 毫秒转为播放时间，如 65000 返回 "01:05"，超过一小时为 "01:01:05"
     */
    public static String millsecondsToStr(int milliseconds) {
        // Negative input is clamped to 0 and partial seconds are dropped; for example, 7384999
        // gives 7384 seconds, so hour 2, minute 3, second 4.
        int seconds = Math.max(milliseconds, 0) / 1000;
        int hour = seconds / 3600;
        if (hour > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
