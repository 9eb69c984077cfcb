/*
 * Checks DateUtil's conversions between strings, Dates, epoch millis and durations, all in the
 * default time zone. The date helper builds expected local times. Parsing a full timestamp down to
 * its day gives the key that groups a day's courses. A failed parse returns null or 0 instead of
 * throwing.
 */
package com.dravadex.yunduoketang.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Calendar;
import java.util.Date;

public class DateUtilTest {

    /**
     * clear() wipes the current time first, so seconds and milliseconds are zero; the month is
     * 1-based here and shifted to Calendar's 0-based month.
     */
    private static Date date(int y, int m, int d, int h, int min) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, d, h, min);
        return c.getTime();
    }

    @Test
    public void timetableWeekIsSentAsDaysAndCoursesGroupByDay() {
        assertEquals("2020-04-27", DateUtil.getStringYMD(date(2020, 4, 27, 9, 15)));
        assertEquals("2020-05-03", DateUtil.getStringYMD(date(2020, 5, 3, 9, 15)));
        // 两节同一天的课落在同一个零点的键上
        Date morning = DateUtil.convertYMDHMS2Date("2020-05-01 08:00:00");
        // convertYMDHMS2Date keeps only the day, so the morning and evening timestamps both map to
        // the same midnight Date.
        assertEquals(date(2020, 5, 1, 0, 0), morning);
        assertEquals(morning, DateUtil.convertYMDHMS2Date("2020-05-01 19:30:00"));
        assertTrue(DateUtil.isSameDay(morning, date(2020, 5, 1, 23, 59)));
        assertFalse(DateUtil.isSameDay(morning, date(2020, 5, 2, 0, 0)));
        // A null second date gives false rather than an exception.
        assertFalse(DateUtil.isSameDay(morning, null));
        assertEquals("14:30", DateUtil.getHMFromDateStr("2020-05-01 14:30:00"));
        assertEquals(date(2020, 5, 1, 14, 30), DateUtil.getYMDHMFromDate("2020-05-01 14:30:00"));
        assertEquals("2020年05月01日", DateUtil.getStringYMDfromDate(morning));
        assertEquals("星期五", DateUtil.getWeekOfYMD(morning));
    }

    @Test
    public void messageTimeIsShownToTheMinuteOrNotAtAll() throws Exception {
        Date created = DateUtil.getDate("2020-05-01 08:05:09");
        // FORMATOR_HM drops the seconds, so 08:05:09 prints as 08:05.
        assertEquals("2020-05-01 08:05", DateUtil.getString(created, DateUtil.FORMATOR_HM));
        // getDate returns null for an empty, null or unparsable string rather than throwing.
        assertNull(DateUtil.getDate(""));
        assertNull(DateUtil.getDate(null));
        assertNull(DateUtil.getDate("yesterday"));
        // 直播课：日期和时间用空格拼接后解析
        assertEquals(date(2020, 5, 1, 14, 30), DateUtil.FORMATOR_HM.parse("2020-05-01 14:30"));
        assertEquals("05月01日", DateUtil.getMonthDateString("2020-05-01"));
        // The result is compared with getStringYMD of the same instant, so the check holds in any
        // time zone.
        assertEquals(DateUtil.getStringYMD(new Date(0)), DateUtil.getYearMonthDay(0));
    }

    @Test
    public void durationsConvertBothWays() {
        // Hours are zero-padded too: 90000 ms gives 00:01:30 and 3605000 ms gives 01:00:05.
        assertEquals("00:01:30", DateUtil.getMediaPlayerDuration(90 * 1000));
        assertEquals("01:00:05", DateUtil.getMediaPlayerDuration(3605 * 1000));
        // The parts need no padding: "0:5:0" is 5×60×1000 = 300000, and "1:2:3" is
        // (3600+120+3)×1000 = 3723000.
        assertEquals(300000L, DateUtil.getMilliSecondFromHms("0:5:0"));
        assertEquals(3723000L, DateUtil.getMilliSecondFromHms("1:2:3"));
        // Empty or non-numeric input yields 0 instead of an exception.
        assertEquals(0L, DateUtil.getMilliSecondFromHms(""));
        assertEquals(0L, DateUtil.getMilliSecondFromHms("abc"));
    }
}
