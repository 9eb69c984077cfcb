package com.dravadex.yunduoketang.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.MenuBarBean;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;
import com.dravadex.yunduoketang.view.event.ToCourseListEvent;
import com.dravadex.yunduoketang.view.fragment.HomeModeTwoFragment;
import com.dravadex.yunduoketang.view.fragment.UserModeTwoFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 主页面底部tab(#5): 没有模板时首页和我的为模式二; 我的页面的功能项; 没有课程tab时打开课程页和课程表页
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T> T find(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void defaultTabsShowModeTwoHomeAndMe() {
        MenuBarBean home = new MenuBarBean();
        home.setName("首页");
        home.setPageType("appFoot");
        home.setPageCode(1);
        home.setSequence(1);
        MenuBarBean me = new MenuBarBean();
        me.setName("我的");
        me.setPageType("appFoot");
        me.setPageCode(4);
        me.setSequence(2);
        YunApplation.getMDaoSession().getMenuBarBeanDao().insert(home);
        YunApplation.getMDaoSession().getMenuBarBeanDao().insert(me);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        find(main, HomeModeTwoFragment.class);
        main.selectTab(main.getTabPosition(R.string.my));
        idle();

        // 未登录: 显示登录入口, 功能项为我的课程、我的题库
        UserModeTwoFragment user = find(main, UserModeTwoFragment.class);
        assertEquals(View.VISIBLE, user.getView().findViewById(R.id.user_logout_layout).getVisibility());
        RecyclerView list = user.getView().findViewById(R.id.user_my_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals("我的课程", ((TextView) first.findViewById(R.id.item_user_name)).getText().toString());
        first.performClick();
        idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // 没有课程tab: 去课程列表时打开课程页
        EventBus.getDefault().post(new ToCourseListEvent());
        idle();
        Intent course = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseActivity.class.getName(), course.getComponent().getClassName());
        CourseActivity courseActivity = Robolectric.buildActivity(CourseActivity.class, course).setup().get();
        idle();
        assertEquals("课程", ((TextView) courseActivity.findViewById(R.id.title)).getText().toString());
        View back = courseActivity.findViewById(R.id.toolbar_back);
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        idle();
        assertTrue(courseActivity.isFinishing());
    }

    @Test
    public void timetableScreenShowsTitleAndCloses() {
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
