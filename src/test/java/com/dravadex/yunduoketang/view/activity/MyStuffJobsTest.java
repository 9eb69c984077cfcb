/*
 * Robolectric tests for the signed-in user's courses, course packages and messages in the seeded
 * school. Each test logs in through the shared helper, which also settles pending work and drains
 * queued starts. As a result, nextIntent sees only starts caused by the test's own taps. Rows are
 * found by their visible text with row, and screen text is compared as the "|"-joined strings that
 * texts builds.
 */
package com.dravadex.yunduoketang.view.activity;

import static com.dravadex.yunduoketang.testsupport.AppFlow.click;
import static com.dravadex.yunduoketang.testsupport.AppFlow.settle;
import static com.dravadex.yunduoketang.testsupport.AppFlow.start;
import static com.dravadex.yunduoketang.view.activity.NewsOpenClassJobsTest.clickText;
import static com.dravadex.yunduoketang.view.activity.PackageOrderJobsTest.drain;
import static com.dravadex.yunduoketang.view.activity.PackageOrderJobsTest.nextIntent;
import static com.dravadex.yunduoketang.view.activity.PackageOrderJobsTest.row;
import static com.dravadex.yunduoketang.view.activity.PackageOrderJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.testsupport.AppFlow;
import com.dravadex.yunduoketang.view.adapter.BasePagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * 我的课程, 我的课程包, 我的消息
 */
@RunWith(RobolectricTestRunner.class)
public class MyStuffJobsTest {

    /**
     * drain runs last, so intents started while entering the school and logging in do not reach
     * nextIntent.
     */
    private static void logIn() throws Exception {
        AppFlow.enterSchool();
        AppFlow.logIn();
        settle();
        drain();
    }

    @Test
    public void myCourses() throws Exception {
        logIn();
        MyCourseActivity a = start(MyCourseActivity.class);
        View root = a.getWindow().getDecorView();
        row(root, R.id.swipe_target, "英语口语一对一");
        // Tapping the course row's root starts the detail screen with 101 as COURSE_ID.
        row(root, R.id.swipe_target, "初级会计实务精讲").findViewById(R.id.item_course_root).performClick();
        settle();
        Intent detail = nextIntent();
        assertEquals(MeetCourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(101L, detail.getLongExtra("COURSE_ID", 0));
        // The toolbar's right button opens the timetable.
        click(a, R.id.toolbar_right);
        assertEquals(MyTimeTableActivity.class.getName(), nextIntent().getComponent().getClassName());
    }

    @Test
    public void myCoursePackages() throws Exception {
        logIn();
        // 还没有课程包: 提示并链接到课程包列表
        MyCoursePackageActivity empty = start(MyCoursePackageActivity.class);
        assertTrue(texts(empty.findViewById(R.id.my_favorite_empty)).contains("还没有购买课程包"));
        click(empty, R.id.my_favorite_empty);
        assertEquals(CoursePackageActivity.class.getName(), nextIntent().getComponent().getClassName());
        // 加入免费课程包
        CoursePackageDetailActivity free = start(CoursePackageDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CoursePackageDetailActivity.class).putExtra("classPackageId", 202));
        assertEquals("加入学习", ((TextView) free.findViewById(R.id.course_detail_start)).getText().toString());
        // Joining free package 202 turns the same button into a study-progress label with a
        // whole-number percentage.
        click(free, R.id.course_detail_start);
        assertEquals("加入成功", ShadowToast.getTextOfLatestToast());
        // 学习进度和每门课学完的百分比由学习记录算出
        String progress = ((TextView) free.findViewById(R.id.course_detail_start)).getText().toString();
        assertTrue(progress, progress.matches("学习进度： \\d+%"));
        // The second fragment holds the package's class list. Each course row must carry a
        // done-percentage field, matched as a whole "|...|" segment.
        View classes = free.getSupportFragmentManager().getFragments().get(1).getView();
        String course = texts(row(classes, R.id.recyclerview, "英语口语一对一"));
        assertTrue(course, java.util.regex.Pattern.compile("\\|学完：\\d+%\\|").matcher(course).find());
        MyCoursePackageActivity a = start(MyCoursePackageActivity.class);
        // Started again, the package screen hides the empty view and lists the joined package.
        // Tapping it opens detail with classPackageId 202.
        assertEquals(View.GONE, a.findViewById(R.id.my_favorite_empty).getVisibility());
        row(a.getWindow().getDecorView(), R.id.swipe_target, "英语入门免费包").performClick();
        settle();
        Intent detail = nextIntent();
        assertEquals(CoursePackageDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(202, detail.getIntExtra("classPackageId", 0));
    }

    @Test
    public void messagesReadAndDelete() throws Exception {
        logIn();
        ActivityController<MyMsgActivity> screen = AppFlow.startScreen(MyMsgActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyMsgActivity.class));
        MyMsgActivity a = screen.get();
        String tabs = texts(a.findViewById(R.id.slidingtablayout));
        // Tab titles carry counts: the seed has two messages, one of them unread.
        assertTrue(tabs, tabs.contains("全部(2)") && tabs.contains("未读(1)") && tabs.contains("已读(1)"));
        // 有未读时先显示未读页; 用户点"全部"页签, 在全部页里打开消息
        ViewPager pager = a.findViewById(R.id.vp_content);
        // Index 1 is the unread page, which is shown first because unread messages exist.
        assertEquals(1, pager.getCurrentItem());
        clickText(a, "全部(2)");
        // The all page is taken from the pager adapter. Its view object is reused after the screen
        // comes back.
        View all = ((BasePagerAdapter) pager.getAdapter()).getItem(0).getView();
        // 消息行只有标题、内容、时间和删除; 点标题打开消息
        assertFalse(texts(all), texts(all).contains("|10|"));
        // The title view may not handle clicks itself, so the loop climbs parents until it reaches
        // a view with a click listener.
        View title = row(all, R.id.swipe_target, "欢迎加入").findViewById(R.id.item_msg_title);
        while (!title.hasOnClickListeners()) title = (View) title.getParent();
        title.performClick();
        // The list screen is paused before the detail is fetched, and its state is saved before
        // stop, mirroring a screen covered by a new one.
        screen.pause();
        MsgDetailActivity detail = AppFlow.nextOf(MsgDetailActivity.class);
        screen.saveInstanceState(new Bundle()).stop();
        assertEquals("欢迎加入", ((TextView) detail.findViewById(R.id.msg_detail_title)).getText().toString());
        // 返回同一屏: 计数已变, 全部页仍列出两条消息
        click(detail, R.id.toolbar_back);
        assertTrue(detail.isFinishing());
        // The same instance comes back. After settle the unread count is zero, and the pager sits
        // on the all page.
        screen.restart().resume();
        settle();
        tabs = texts(a.findViewById(R.id.slidingtablayout));
        assertTrue(tabs, tabs.contains("全部(2)") && tabs.contains("未读(0)") && tabs.contains("已读(2)"));
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.VISIBLE, all.findViewById(R.id.swipe_target).getVisibility());
        row(all, R.id.swipe_target, "欢迎加入");
        // Deleting the second message removes it from the all page. A freshly started screen then
        // counts one message under all.
        row(all, R.id.swipe_target, "直播提醒").findViewById(R.id.tv_delete).performClick();
        settle();
        assertFalse(texts(all).contains("直播提醒"));
        tabs = texts(start(MyMsgActivity.class).findViewById(R.id.slidingtablayout));
        assertTrue(tabs, tabs.contains("全部(1)"));
    }
}
