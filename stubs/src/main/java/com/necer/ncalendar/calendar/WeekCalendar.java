// Stand-in for NCalendar's WeekCalendar: one week (Monday to Sunday) of days; tap a day to select it, swipe sideways for the next or previous week.
package com.necer.ncalendar.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.necer.ncalendar.listener.OnWeekCalendarChangedListener;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Shows one week as a single row of seven cells, unlike NCalendar, whose WeekCalendar is a
 * ViewPager of week pages. Here a sideways swipe only swaps the dates when the finger lifts, with
 * no page animation.
 */
public class WeekCalendar extends LinearLayout {
    public static final int TYPE_CLICK = 1000, TYPE_SET = 1001, TYPE_SWIPE = 1002;
    private static final String[] WEEK = {"一", "二", "三", "四", "五", "六", "日"};
    private static final int SELECTED_COLOR = Color.parseColor("#00A9EE");

    private LocalDate selected = LocalDate.now();
    private LocalDate start = new LocalDate(1900, 1, 1), end = new LocalDate(2100, 12, 31);
    private OnWeekCalendarChangedListener listener;
    private final int touchSlop;
    private float downX, downY;

    public WeekCalendar(Context context) {
        this(context, null);
    }

    public WeekCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        for (int i = 0; i < 7; i++) {
            final int dayOfWeek = i + 1;
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    LocalDate day = selected.withDayOfWeek(dayOfWeek);
                    if (!day.isBefore(start) && !day.isAfter(end)) select(day, TYPE_CLICK);
                }
            });
            addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        show();
    }

    private static LocalDate parse(String date) {
        try {
            return new LocalDate(new SimpleDateFormat("yyyy-M-d", Locale.US).parse(date));
        } catch (ParseException e) {
            throw new IllegalArgumentException(date, e);
        }
    }

    /** Only the dates from start to end (yyyy-MM-dd) can be selected. */
    public void setDateInterval(String startDate, String endDate) {
        start = parse(startDate);
        end = parse(endDate);
        if (selected.isBefore(start)) selected = start;
        if (selected.isAfter(end)) selected = end;
        show();
    }

    /** Selects the date (yyyy-MM-dd) and shows its week. */
    public void setDate(String date) {
        LocalDate day = parse(date);
        if (!day.isBefore(start) && !day.isAfter(end)) select(day, TYPE_SET);
    }

    public void setOnWeekCalendarChangedListener(OnWeekCalendarChangedListener listener) {
        this.listener = listener;
    }

    private void select(LocalDate day, int type) {
        selected = day;
        show();
        if (listener != null) listener.onWeekCalendarChanged(day.toDateTimeAtStartOfDay(), type);
    }

    private void show() {
        LocalDate today = LocalDate.now();
        for (int i = 0; i < 7; i++) {
            LocalDate day = selected.withDayOfWeek(i + 1);
            TextView cell = (TextView) getChildAt(i);
            cell.setText(WEEK[i] + "\n" + day.getDayOfMonth());
            boolean in = !day.isBefore(start) && !day.isAfter(end);
            boolean sel = day.equals(selected);
            cell.setTextColor(sel ? Color.WHITE : !in ? Color.LTGRAY : day.equals(today) ? SELECTED_COLOR : Color.DKGRAY);
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(20);
            bg.setColor(sel ? SELECTED_COLOR : Color.TRANSPARENT);
            cell.setBackground(bg);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = Math.abs(ev.getX() - downX);
            return dx > touchSlop && dx > Math.abs(ev.getY() - downY);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = ev.getX() - downX;
            // swipe left: next week, right: previous week; the same weekday stays selected
            if (Math.abs(dx) > touchSlop) {
                LocalDate day = selected.plusWeeks(dx < 0 ? 1 : -1);
                if (day.isBefore(start)) day = start;
                if (day.isAfter(end)) day = end;
                if (!day.equals(selected)) select(day, TYPE_SWIPE);
            }
        }
        return true;
    }
}
