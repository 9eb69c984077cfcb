/*
 * Formats and parses dates with fixed patterns in the China locale. The private format and parse
 * helpers build a new SimpleDateFormat on every call, so those paths share no formatter. They map
 * a null date to an empty string, and a null, blank or unparsable string to null; the public
 * methods build their empty or null results on top of that. Only FORMATOR_HM is shared, and
 * getString(Date, DateFormat) locks on whichever formatter is passed in.
 */
package com.dravadex.yunduoketang.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具类
 * 服务器的时间串为 "yyyy-MM-dd HH:mm:ss"（课表、消息），日期为 "yyyy-MM-dd"，视频时长为 "H:m:s"。
 */
public class DateUtil {

    /**
     * 年月日 时分，如 "2020-05-01 14:30"（直播课表的日期+时间，消息时间的显示）
     */
    public static final SimpleDateFormat FORMATOR_HM = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    private static final String YMD = "yyyy-MM-dd";
    private static final String YMDHMS = "yyyy-MM-dd HH:mm:ss";
    private static final String[] WEEKS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    public static Date getNow() {
        return new Date();
    }

    public static long getTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * 按 "yyyy-MM-dd HH:mm:ss" 格式化
     */
    public static String getString(Date date) {
        return format(date, YMDHMS);
    }

    public static String getString(Date date, DateFormat format) {
        if (date == null) {
            return "";
        }
        // SimpleDateFormat keeps state while formatting, so callers that share one formatter, such
        // as FORMATOR_HM, lock on it to keep threads from mixing their output.
        synchronized (format) {
            return format.format(date);
        }
    }

    /**
     * 按 "yyyy-MM-dd" 格式化，如课表请求的周一、周日
     */
    public static String getStringYMD(Date date) {
        return format(date, YMD);
    }

    /**
     * 课表日期标题，如 "2020年05月01日"
     */
    public static String getStringYMDfromDate(Date date) {
        return format(date, "yyyy年MM月dd日");
    }

    /**
     * 星期几，如 "星期五"
     */
    public static String getWeekOfYMD(Date date) {
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives the index
        // into WEEKS, which starts with Sunday.
        return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String getYearMonthDay(long time) {
        return format(new Date(time), YMD);
    }

    /**
     * 两个时间是否在同一天，任一为空时返回false
     */
    public static boolean isSameDay(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            return false;
        }
        Calendar c1 = Calendar.getInstance();
        c1.setTime(date1);
        Calendar c2 = Calendar.getInstance();
        c2.setTime(date2);
        // Day of year repeats every year, so the year is compared too. Both calendars use the
        // default time zone.
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 解析 "yyyy-MM-dd HH:mm:ss"，解析失败返回null
     */
    public static Date getDate(String str) {
        return parse(str, YMDHMS);
    }

    /**
     * 取 "yyyy-MM-dd HH:mm:ss" 所在那一天的零点，课表按天分组用；解析失败返回null
     */
    public static Date convertYMDHMS2Date(String str) {
        // DateFormat.parse(String) stops once the pattern is matched and ignores the rest, so a
        // full "yyyy-MM-dd HH:mm:ss" string reads as midnight of its day.
        return parse(str, YMD);
    }

    /**
     * 解析到分钟（秒被忽略），解析失败返回null
     */
    public static Date getYMDHMFromDate(String str) {
        // The trailing ":ss" is left unread for the same reason, so the seconds drop out.
        return parse(str, "yyyy-MM-dd HH:mm");
    }

    /**
     * "2020-05-01 14:30:00" 返回 "14:30"，解析失败返回空串
     */
    public static String getHMFromDateStr(String str) {
        return format(getYMDHMFromDate(str), "HH:mm");
    }

    /**
     * "2020-05-01" 返回 "05月01日"，解析失败原样返回
     */
    public static String getMonthDateString(String str) {
        Date date = parse(str, YMD);
        return date == null ? str : format(date, "MM月dd日");
    }

    /**
     * 毫秒数转为 "时:分:秒"，如 90000 返回 "00:01:30"
     */
    public static String getMediaPlayerDuration(int millis) {
        // Negative input is clamped to 0 and leftover milliseconds are truncated. For example,
        // 3725000 gives 3725 s, which prints as "01:02:05". Hours above 99 print with more digits.
        int seconds = Math.max(millis, 0) / 1000;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /**
     * "H:m:s"（或 "m:s"）转为毫秒数，无法解析时返回0
     */
    public static long getMilliSecondFromHms(String hms) {
        if (hms == null || hms.trim().length() == 0) {
            return 0;
        }
        long seconds = 0;
        try {
            for (String part : hms.trim().split(":")) {
                // Each part multiplies the running total by 60 before adding: "1:02:05" gives
                // (1*60+2)*60+5 = 3725 s, returned as 3725000. A single number is taken as
                // seconds.
                seconds = seconds * 60 + Long.parseLong(part.trim());
            }
        } catch (NumberFormatException e) {
            // Any part that is not a whole number, including an empty one as in "1::5", makes the
            // whole result 0.
            return 0;
        }
        return seconds * 1000;
    }

    private static String format(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static Date parse(String str, String pattern) {
        if (str == null || str.trim().length() == 0) {
            return null;
        }
        try {
            // Parsing is lenient by default, so out-of-range fields roll over instead of failing;
            // for example, month 13 becomes January of the next year.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(str.trim());
        } catch (ParseException e) {
            return null;
        }
    }
}
