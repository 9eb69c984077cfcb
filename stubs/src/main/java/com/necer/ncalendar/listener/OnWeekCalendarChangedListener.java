// Stand-in for NCalendar's OnWeekCalendarChangedListener: told the selected date and how it changed.
package com.necer.ncalendar.listener;

import org.joda.time.DateTime;

public interface OnWeekCalendarChangedListener {
    /** type: WeekCalendar.TYPE_CLICK, TYPE_SET or TYPE_SWIPE */
    void onWeekCalendarChanged(DateTime dateTime, int type);
}
