/*
 * Exercises the course tab's list and filter panel and the timetable tab against the demo school's
 * data. tab switches tabs and finds the fragment, and list measures and lays out a RecyclerView so
 * its children exist. tap sends raw touches because these lists handle touch events, and choose
 * and pick drive the filter grids and the query button. showDay swipes the week calendar one week
 * per gesture and then taps the wanted day.
 */
package com.dravadex.yunduoketang.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.CourseNewBean;
import com.dravadex.yunduoketang.testsupport.AppFlow;
import com.dravadex.yunduoketang.view.activity.MainActivity;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailActivity;

import org.joda.time.LocalDate;
import org.joda.time.Weeks;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * 课程列表与筛选, 课程表
 */
@RunWith(RobolectricTestRunner.class)
public class CourseListJobsTest {

    /**
     * Returns the first attached fragment of the wanted type; the filter panel's
     * CourseTypeFragment is found the same way under the course tab. Throws AssertionError if
     * there is none.
     */
    private static <T extends Fragment> T tab(MainActivity main, int title, Class<T> type) {
        main.selectTab(main.getTabPosition(title));
        AppFlow.settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static RecyclerView list(View root, int id) {
        RecyclerView list = root.findViewById(id);
        // Width is exactly 1080 and height is at most 5000, so the list sizes to its content up to
        // that cap; children past the cap may not be laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** 点一下列表行 (列表用触摸监听处理点击) */
    private static void tap(RecyclerView list, int index) {
        View row = list.getChildAt(index);
        // Touches 5 px inside the row's top-left corner; DOWN and UP 50 ms apart make a tap.
        float x = row.getLeft() + 5, y = row.getTop() + 5;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppFlow.settle();
    }

    /** 在筛选面板的一组(类型或排序)里选一项 */
    private static void choose(CourseTypeFragment type, int gridId, String label) {
        RecyclerView grid = list(type.getView(), gridId);
        // Clicks every checkbox whose text equals label, and none when nothing matches; only rows
        // already laid out are searched.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View box = grid.getChildAt(i).findViewById(R.id.item_course_sort_checkbox);
            if (((TextView) box).getText().toString().equals(label)) box.performClick();
        }
        // Runs click handling posted to the main looper before the caller queries.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pick(CourseTypeFragment type, String label) {
        choose(type, R.id.recycler_type, label);
        type.getView().findViewById(R.id.tv_query).performClick();
        AppFlow.settle();
    }

    @SuppressWarnings("unchecked")
    private static List<CourseNewBean> shown(RecyclerView rows) {
        // Unchecked cast to the quick adapter; getData is its backing list, in the order shown.
        return ((BaseQuickAdapter<CourseNewBean, ?>) rows.getAdapter()).getData();
    }

    /** 课程表(root)的周历滑到 day 所在的周, 点这一天, 列表滚到这一天 */
    public static void showDay(View root, LocalDate day) {
        View week = root.findViewById(R.id.weekCalendar);
        // Counts whole weeks between this week's Monday and the target's Monday; a target two
        // weeks ahead gives n = 2, so two swipes. A past week gives a negative n.
        int n = Weeks.weeksBetween(LocalDate.now().withDayOfWeek(1), day.withDayOfWeek(1)).getWeeks();
        for (int i = 0; i < Math.abs(n); i++) {
            long t = SystemClock.uptimeMillis();
            // Moving forward drags from x 800 to 100 (leftwards) and moving back drags the other
            // way, at y 20 inside the calendar strip.
            float from = n > 0 ? 800 : 100, to = n > 0 ? 100 : 800;
            week.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, 20, 0));
            week.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, to, 20, 0));
            week.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, to, 20, 0));
            AppFlow.settle();
        }
        // 新的一周停在同一星期几; 点日历上的那一天
        ((ViewGroup) week).getChildAt(day.getDayOfWeek() - 1).performClick();
        // getDayOfWeek is 1 for Monday to 7 for Sunday, so the child clicked above is index 0 to 6
        // in a Monday-first row.
        AppFlow.settle();
    }

    @Test
    public void browseAndFilterCourses() throws Exception {
        MainActivity main = AppFlow.enterSchool();
        CourseFragment course = tab(main, R.string.course, CourseFragment.class);
        View root = course.getView();
        // 筛选面板未打开时不占位置: 列表占页面大部分高度
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        // The collapsed panel must take no room: the list must be taller than 1280 * 3 / 4 = 960.
        root.layout(0, 0, 720, 1280);
        assertTrue(root.findViewById(R.id.swipe_target).getHeight() > 1280 * 3 / 4);
        RecyclerView rows = list(root, R.id.swipe_target);
        // Unfiltered, the demo school lists four courses.
        assertEquals(4, rows.getAdapter().getItemCount());

        // 筛选面板: 面授没有课程 -> 提示; 直播只剩一门
        AppFlow.click(main, R.id.toolbar_sort);
        assertEquals(View.VISIBLE, root.findViewById(R.id.course_sort_layout).getVisibility());
        CourseTypeFragment type = tab(main, R.string.course, CourseTypeFragment.class);
        // No face-to-face courses: the empty view shows and the panel is hidden (INVISIBLE) after
        // the query.
        pick(type, "面授");
        assertEquals(View.VISIBLE, root.findViewById(R.id.my_favorite_empty).getVisibility());
        assertEquals(View.INVISIBLE, root.findViewById(R.id.course_sort_layout).getVisibility());
        pick(type, "直播");
        rows = list(root, R.id.swipe_target);
        // The live filter leaves one course; tapping it opens its detail page with COURSE_ID 101.
        assertEquals(1, rows.getAdapter().getItemCount());
        tap(rows, 0);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(MeetCourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(101L, detail.getLongExtra("COURSE_ID", 0));

        // 混合: 只有授课方式不止一种的课程
        pick(type, "混合");
        rows = list(root, R.id.swipe_target);
        assertTrue(rows.getAdapter().getItemCount() > 0);
        // Every course shown must be of the mixed type; the course name is the failure message.
        for (CourseNewBean c : shown(rows)) assertEquals(c.getName(), "混合", c.getTypeName());
        // 全部 + 按热度: 购买人数多的在前
        choose(type, R.id.recycler_type, "全部");
        // Type and sort are both chosen before one query, so "all" and "by popularity" apply
        // together.
        choose(type, R.id.recycler_sort, "热度");
        type.getView().findViewById(R.id.tv_query).performClick();
        AppFlow.settle();
        List<CourseNewBean> hot = shown(list(root, R.id.swipe_target));
        // First strictly greater than last rules out all-equal buy counts passing the ordering
        // loop below.
        assertTrue(hot.size() > 1 && hot.get(0).getBuyNum() > hot.get(hot.size() - 1).getBuyNum());
        for (int i = 1; i < hot.size(); i++) assertTrue(hot.get(i - 1).getBuyNum() >= hot.get(i).getBuyNum());
    }

    @Test
    public void timetableShowsWeekAndOpensLesson() throws Exception {
        MainActivity main = AppFlow.enterSchool();
        // 游客: 课程表是没有课的一周, 不提示登录
        TimeTableFragment guest = tab(main, R.string.my_timetable, TimeTableFragment.class);
        // A guest sees 14 rows for a week with no lessons, and the "no lessons today" row is
        // visible.
        assertEquals(14, list(guest.getView(), R.id.swipe_target).getAdapter().getItemCount());
        assertTrue(AppFlow.find(list(guest.getView(), R.id.swipe_target), "今日暂无课程").isShown());
        // No toast at all, so the guest is not told to log in.
        assertNull(ShadowToast.getTextOfLatestToast());
        AppFlow.logIn();
        // After login the tab is looked up again to get the logged-in timetable.
        TimeTableFragment table = tab(main, R.string.my_timetable, TimeTableFragment.class);
        View root = table.getView();
        // 本周: 七天, 没有课的天是占位行
        assertTrue(list(root, R.id.swipe_target).getAdapter().getItemCount() >= 14);

        // 滑到第1次直播(2026-12-21)所在的周
        showDay(root, new LocalDate(2026, 12, 21));
        // The list is laid out again after the swipes so its children match the new week.
        RecyclerView rows = list(root, R.id.swipe_target);
        // 周一: 标题行 + 直播课
        assertEquals(2, rows.getAdapter().getItemViewType(1));
        // Child 1 is adapter position 1 because the list is laid out from the top; view type 2 is
        // the lesson row under Monday's title.
        tap(rows, 1);
        // 直播还未开始 -> 课程详情
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(MeetCourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        // A live lesson that has not started opens the course detail (COURSE_ID 101), not the live
        // room.
        assertEquals(101L, detail.getLongExtra("COURSE_ID", 0));
    }
}
