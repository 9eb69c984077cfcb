/*
 * Robolectric tests for the main screen's bottom tabs and its "me" page. Footer MenuBarBean rows,
 * and optionally a TemplateStyle row, are written through the DAO before MainActivity is built,
 * and they decide which home and user fragments the activity attaches. The tests then look those
 * fragments up by class. They tap rows on the user page and read the started intent from the
 * activity or application shadow. They also post a ToCourseListEvent on the default EventBus to
 * see which screen opens when no course tab exists.
 */
package com.dravadex.yunduoketang.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.MenuBarBean;
import com.dravadex.yunduoketang.database.bean.TemplateStyle;
import com.dravadex.yunduoketang.testsupport.AppFlow;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;
import com.dravadex.yunduoketang.view.event.ToCourseListEvent;
import com.dravadex.yunduoketang.view.fragment.HomeModeThreeFragment;
import com.dravadex.yunduoketang.view.fragment.HomeModeTwoFragment;
import com.dravadex.yunduoketang.view.fragment.UserModeOneFragment;
import com.dravadex.yunduoketang.view.fragment.UserModeThreeFragment;
import com.dravadex.yunduoketang.view.fragment.UserModeTwoFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 主页面底部tab: 没有模板时首页和我的为模式二, 模板三为模式三, 种子网校的我的为模式一; 我的页面的功能项; 没有课程tab时打开课程页和课程表页
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first fragment of the requested class in the activity's top-level fragment
     * manager, or fails with an AssertionError naming the class. Fragments nested as children are
     * not searched.
     */
    private static <T> T find(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Inserts one footer menu row per code, using the argument position as its sequence. Code 1 is
     * named as home and every other code as "me", so tabs(1, 4) gives home at sequence 0 and me at
     * sequence 1. Every test that builds MainActivity itself calls this first.
     */
    private static void tabs(int... pageCodes) {
        for (int i = 0; i < pageCodes.length; i++) {
            MenuBarBean bar = new MenuBarBean();
            bar.setName(pageCodes[i] == 1 ? "首页" : "我的");
            bar.setPageType("appFoot");
            bar.setPageCode(pageCodes[i]);
            bar.setSequence(i);
            YunApplation.getMDaoSession().getMenuBarBeanDao().insert(bar);
        }
    }

    /** 我的页面已布局的功能项 */
    private static RecyclerView rows(Fragment user) {
        RecyclerView list = user.getView().findViewById(R.id.user_my_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void defaultTabsShowModeTwoHomeAndMe() {
        tabs(1, 4);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        find(main, HomeModeTwoFragment.class);
        // getTabPosition turns the tab title's string resource into an index. idle then lets the
        // fragment switch commit, so find can see the user fragment.
        main.selectTab(main.getTabPosition(R.string.my));
        idle();

        // 未登录: 显示登录入口, 功能项为我的课程、我的题库
        UserModeTwoFragment user = find(main, UserModeTwoFragment.class);
        ViewGroup guest = user.getView().findViewById(R.id.user_logout_layout);
        assertEquals(View.VISIBLE, guest.getVisibility());
        // The guest layout's first child is the login prompt text.
        assertEquals("点击登录", ((TextView) guest.getChildAt(0)).getText().toString());
        RecyclerView list = rows(user);
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals("我的课程", ((TextView) first.findViewById(R.id.item_user_name)).getText().toString());
        // Logged out, tapping "my courses" starts LoginActivity instead of the course list.
        first.performClick();
        idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // 没有课程tab: 去课程列表时打开课程页
        EventBus.getDefault().post(new ToCourseListEvent());
        idle();
        Intent course = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseActivity.class.getName(), course.getComponent().getClassName());
        // The course screen is built from the exact intent the main activity sent, so any extras
        // it carried reach CourseActivity.
        CourseActivity courseActivity = Robolectric.buildActivity(CourseActivity.class, course).setup().get();
        idle();
        assertEquals("课程", ((TextView) courseActivity.findViewById(R.id.title)).getText().toString());
        View back = courseActivity.findViewById(R.id.toolbar_back);
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        idle();
        // The back button finishes the screen, which isFinishing reports.
        assertTrue(courseActivity.isFinishing());
    }

    @Test
    public void modeThreeMeHasSettingsRowWithoutLogin() {
        // The template row goes in before the activity is built, so MainActivity attaches the
        // mode-three home and user fragments checked below.
        YunApplation.getMDaoSession().getTemplateStyleDao().insert(new TemplateStyle(3, 3, 0));
        tabs(1, 4);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        find(main, HomeModeThreeFragment.class);
        main.selectTab(main.getTabPosition(R.string.my));
        idle();
        UserModeThreeFragment user = find(main, UserModeThreeFragment.class);
        // In this mode the toolbar settings icon is hidden, and settings appears as the list's
        // last row instead.
        assertEquals(View.GONE, user.getView().findViewById(R.id.toolbar_setting).getVisibility());
        RecyclerView list = rows(user);
        // The last adapter position is used as a child index. This holds only while every row fits
        // in the 1920-pixel layout, so that child and adapter positions match.
        View last = list.getChildAt(list.getAdapter().getItemCount() - 1);
        assertEquals("设置", ((TextView) last.findViewById(R.id.item_user_name)).getText().toString());
        last.performClick();
        idle();
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** 我的页面上名为name的功能项打开的页面 */
    private static String opens(MainActivity main, RecyclerView list, int name) {
        while (shadowOf(main.getApplication()).getNextStartedActivity() != null) ;
        // Rows are matched by label text resolved from the string resource, and the first match is
        // clicked.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (main.getString(name).equals(((TextView) row.findViewById(R.id.item_user_name)).getText().toString())) {
                row.performClick();
                AppFlow.settle();
                // The busy loop above empties the application shadow's queue first, so this read
                // returns the start caused by this click. If the click started nothing, the read
                // gives null and getComponent throws.
                return shadowOf(main.getApplication()).getNextStartedActivity().getComponent().getClassName();
            }
        }
        throw new AssertionError("no row " + main.getString(name));
    }

    /** 种子网校的我的页面是模式一: 我的收藏、我的订单、我的消息从这里打开 */
    @Test
    public void seedSchoolMeOpensFavoritesOrdersAndMessages() throws Exception {
        // enterSchool returns the seeded school's main activity. After login and the tab switch,
        // settle lets the pending requests fill the mode-one list.
        MainActivity main = AppFlow.enterSchool();
        AppFlow.logIn();
        main.selectTab(main.getTabPosition(R.string.my));
        AppFlow.settle();
        RecyclerView list = rows(find(main, UserModeOneFragment.class));
        // Each call clicks one labelled row and returns the class of the screen it started.
        assertEquals(FavoriteActivity.class.getName(), opens(main, list, R.string.my_favorte));
        assertEquals(MyOrderActivity.class.getName(), opens(main, list, R.string.my_order));
        assertEquals(MyMsgActivity.class.getName(), opens(main, list, R.string.my_msg));
    }

    @Test
    public void timetableScreenShowsTitleAndCloses() {
        // Built directly with no extras, outside the main activity.
        MyTimeTableActivity table = Robolectric.buildActivity(MyTimeTableActivity.class).setup().get();
        idle();
        assertEquals("课程表", ((TextView) table.findViewById(R.id.title)).getText().toString());
        View back = table.findViewById(R.id.toolbar_back);
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        idle();
        assertTrue(table.isFinishing());
    }
}
