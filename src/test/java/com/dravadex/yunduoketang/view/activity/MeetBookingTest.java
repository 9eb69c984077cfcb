/*
 * Robolectric tests for one-on-one booking. The long test logs in and reads the remaining hours
 * and booking-record count on the course detail screen, then stops that screen. It puts one hour
 * from the teacher-time screen and one from the time-teacher screen into a shared cart and
 * submits. Restarting the detail screen, it checks that hours fell by two, records rose by two and
 * the timetable day lists the class. The short test uses a fresh stub server to tap an hour into
 * and out of the cart. Text checks use views flattened into "text|" strings.
 */
package com.dravadex.yunduoketang.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.net.response.bean.MeetTeacherBean;
import com.dravadex.yunduoketang.testsupport.AppFlow;
import com.dravadex.yunduoketang.testsupport.StubServerRule;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.fragment.CourseListJobsTest;
import com.dravadex.yunduoketang.view.fragment.MeetLiveFragment;
import com.dravadex.yunduoketang.view.widget.MeetShopCartHeadView;

import org.joda.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 一对一约课: 老师的可约时间来自服务端, 点时段加入购物车, 再点移出; 预约后课程的预约记录、剩余课时和课程表
 */
@RunWith(RobolectricTestRunner.class)
public class MeetBookingTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first join of every TextView's text, each followed by "|". A row holding "A" and "B"
     * yields "A|B|", so assertions can match "|value|" as a whole field. Views that are neither
     * TextView nor ViewGroup add nothing.
     */
    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    /**
     * Measures at an exact 1080 width and at most 5000 height, then lays out at the measured
     * height. This lets a RecyclerView create children for more rows than a fixed 1920-pixel pass
     * would. The cast throws if the view is not a RecyclerView.
     */
    private static RecyclerView laidOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return (RecyclerView) list;
    }

    /** 课程详情的预约记录列表 (详情加载后重建的那个) */
    private static RecyclerView records(MeetCourseDetailActivity course) {
        // Keeps the last MeetLiveFragment that currently has a view. Fragments without a view are
        // skipped, and assertNotNull fails if none is found.
        View list = null;
        for (Fragment f : course.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeetLiveFragment && f.getView() != null) list = f.getView().findViewById(R.id.swipe_target);
        }
        assertNotNull("no record list", list);
        return laidOut(list);
    }

    /** 课程详情里的"剩余课时数" */
    private static int leftHours(MeetCourseDetailActivity course) {
        // Flattens all text on the screen and looks for the label, a full-width colon, then
        // digits. assertTrue fails if the label is absent, and only the first match is parsed.
        Matcher m = Pattern.compile("剩余课时数：(\\d+)").matcher(texts(course.getWindow().getDecorView()));
        assertTrue(m.find());
        return Integer.parseInt(m.group(1));
    }

    @Test
    public void bookedHourShowsInRecordsHoursAndTimetable() throws Exception {
        AppFlow.enterSchool();
        AppFlow.logIn();
        ActivityController<MeetCourseDetailActivity> detail = AppFlow.startScreen(MeetCourseDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MeetCourseDetailActivity.class).putExtra("COURSE_ID", 104L));
        MeetCourseDetailActivity course = detail.get();
        // Baselines are taken before booking, so later checks are relative and do not depend on
        // how many hours or records the seed holds.
        int left = leftHours(course), booked = records(course).getAdapter().getItemCount();

        // 按老师约: 王老师 12-23 的时段 (第二个空闲时段)
        detail.pause().stop();
        Intent intent = new Intent();
        intent.putExtra("key_type", 1001);
        intent.putExtra("KEY_MEETTEACHER", new Gson().fromJson("{\"teacherId\":1,\"name\":\"王老师\",\"canMeetCount\":2}", MeetTeacherBean.class));
        intent.putExtra(MeetMainActivity.KEY_CLASSTYPEID, 104L);
        MeetMainTeacherTimeActivity time = AppFlow.start(MeetMainTeacherTimeActivity.class, intent);
        // The second laid-out row is the teacher's second free hour. Its text1 begins with the
        // slot's date and time, and that string is reused to find the record and the timetable
        // day.
        View hour = laidOut(time.findViewById(R.id.swipe_target)).getChildAt(1);
        String when = text(hour, android.R.id.text1);
        assertTrue(when, when.startsWith("2026-12-23"));
        hour.performClick();
        AppFlow.settle();

        // 再按时间约 12-22 09:00 (王老师), 同一个购物车一起提交
        Intent byTime = new Intent().putExtra("COURSE_ID", 104L)
                .putExtra(MeetMainTimeTeacherActivity.KEY_TIMEDATE, new SimpleDateFormat("yyyy-MM-dd").parse("2026-12-22").getTime())
                .putExtra(MeetMainTimeTeacherActivity.KEY_TIMEBEGIN, "09:00").putExtra(MeetMainTimeTeacherActivity.KEY_TIMEEND, "10:00")
                .putExtra(MeetMainTimeTeacherActivity.KEY_TIMELENTH, 60);
        // The date extra is epoch milliseconds of local midnight, parsed in the default time zone.
        // Begin, end and a length of 60 go with it.
        MeetMainTimeTeacherActivity teachers = AppFlow.start(MeetMainTimeTeacherActivity.class, byTime);
        // Taps the first teacher row's booking button, which adds this hour to the same cart
        // filled on the teacher-time screen.
        laidOut(teachers.findViewById(R.id.swipe_target)).getChildAt(0).findViewById(R.id.sb_time).performClick();
        AppFlow.settle();
        MeetShopCartHeadView head = teachers.findViewById(R.id.handle);
        // The cart head's third child submits the cart, and the success toast covers both hours.
        head.getChildAt(2).performClick();
        AppFlow.settle();
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());

        // 回到课程详情: 多两条预约记录, 剩余课时少两节, "即将开始"是最近的一节
        detail.restart().resume();
        AppFlow.settle();
        // Two hours booked, so two fewer remain than the baseline.
        assertEquals(left - 2, leftHours(course));
        RecyclerView rows = records(course);
        assertEquals(booked + 2, rows.getAdapter().getItemCount());
        // Both slot strings must appear as whole "|...|" fields in the rebuilt record list.
        assertTrue(texts(rows), texts(rows).contains("|" + when + "|") && texts(rows).contains("|2026-12-22 09:00-10:00|"));
        // The upcoming label must be followed directly by the earlier of the two booked slots.
        assertTrue(texts(course.getWindow().getDecorView()).contains("即将开始|2026-12-22 09:00-10:00|"));

        // 课程表: 那一天有这节一对一课
        MyTimeTableActivity table = AppFlow.start(MyTimeTableActivity.class);
        // The first fragment's view is the calendar root. showDay moves it to the date taken from
        // the first ten characters, yyyy-MM-dd, of the booked slot text.
        View root = table.getSupportFragmentManager().getFragments().get(0).getView();
        CourseListJobsTest.showDay(root, LocalDate.parse(when.substring(0, 10)));
        String day = texts(laidOut(root.findViewById(R.id.swipe_target)));
        assertTrue(day, day.contains("王老师 一对一"));
    }

    @Test
    public void teacherTimeAddsAndRemovesHourInCart() throws Exception {
        // No login here. Only the stub server and the stored school address are set before the
        // activity is built.
        StubServerRule.start();
        Setting.getInstance(RuntimeEnvironment.getApplication()).setSchoolUrl("demo.edu-demo.example");
        Intent intent = new Intent();
        intent.putExtra("key_type", 1001);
        intent.putExtra("KEY_MEETTEACHER", new Gson().fromJson("{\"teacherId\":2,\"name\":\"Lucy\",\"canMeetCount\":2}", MeetTeacherBean.class));
        intent.putExtra(MeetMainActivity.KEY_CLASSTYPEID, 104L);
        MeetMainTeacherTimeActivity activity = Robolectric.buildActivity(MeetMainTeacherTimeActivity.class, intent).setup().get();
        assertEquals("Lucy", text(activity.getWindow().getDecorView(), R.id.title));

        // 等服务端返回这位老师的可约时段
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        // Bounded poll: at most 100 rounds of a 100 ms real sleep plus 100 ms of looper time,
        // ending once the adapter has rows.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertTrue(text(list.getChildAt(0), android.R.id.text1).endsWith("09:00-10:00"));
        assertEquals("约课", text(list.getChildAt(0), android.R.id.text2));

        list.getChildAt(0).performClick();
        idle();
        MeetShopCartHeadView head = activity.findViewById(R.id.handle);
        // The head's second child shows the selected-hour count. After one tap it reads one hour,
        // and one TeacherHourBean row is stored.
        assertTrue(((TextView) head.getChildAt(1)).getText().toString().startsWith("已选1课时"));
        assertEquals(1, YunApplation.getMDaoSession().getTeacherHourBeanDao().count());
        // A fresh layout pass rebinds the row so it shows its booked state.
        list.layout(0, 0, 1080, 1920);
        assertEquals("已约", text(list.getChildAt(0), android.R.id.text2));

        // Tapping the same row again removes the hour, and the count text drops back to zero.
        list.getChildAt(0).performClick();
        idle();
        assertTrue(((TextView) head.getChildAt(1)).getText().toString().startsWith("已选0课时"));
    }
}
