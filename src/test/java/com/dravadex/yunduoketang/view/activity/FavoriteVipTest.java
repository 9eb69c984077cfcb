/*
 * Robolectric tests for the favorite-course list and the VIP area. The first test puts a course
 * list straight into the favorite fragment's adapter and checks that tapping a row starts the
 * course detail screen. The second favorites a course from its detail screen, then cancels it from
 * the favorite list. The third waits for the stub server to return VIP levels. Each test drives
 * the paused main looper by hand, so posted work runs only when idle or idleFor is called.
 */
package com.dravadex.yunduoketang.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.testsupport.AppFlow;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.testsupport.StubServerRule;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.fragment.FavoriteCourseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import java.util.List;

/**
 * 收藏的课程和会员专区: 列表项打开课程详情, 逐个取消收藏; 会员专区列出服务端的会员等级
 */
@RunWith(RobolectricTestRunner.class)
public class FavoriteVipTest {

    /**
     * Runs every task queued on the main looper up to now, so fragment commits and click handlers
     * finish before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A RecyclerView creates child views only after a layout pass. Measuring with spec 0
     * (unspecified) and laying out at 1080x1920 makes rows reachable through getChildAt.
     */
    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void favoriteCourseOpensDetail() {
        FavoriteActivity activity = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        idle();
        FavoriteCourseFragment fragment = null;
        // The loop keeps the last matching fragment. If none matches, fragment stays null and
        // getView below throws.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FavoriteCourseFragment) fragment = (FavoriteCourseFragment) f;
        }
        // The one bean has id 1 but classTypeId 21. The extra asserted at the end is 21, so the
        // detail screen is started with the row's classTypeId.
        List<CourseBean> courses = new Gson().fromJson("[{\"id\":1,\"classTypeId\":21,\"name\":\"会计基础\",\"realPrice\":0,\"buyNum\":3,\"comId\":9}]",
                new TypeToken<List<CourseBean>>() {
                }.getType());
        RecyclerView list = fragment.getView().findViewById(R.id.swipe_target);
        ((com.chad.library.adapter.base.BaseQuickAdapter) list.getAdapter()).setNewData(courses);
        layout(list);
        assertEquals("会计基础", ((TextView) list.getChildAt(0).findViewById(R.id.item_course_name)).getText().toString());
        list.getChildAt(0).performClick();
        idle();
        // The shadow hands back the next intent this activity started, in start order.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MeetCourseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(21L, next.getLongExtra("COURSE_ID", 0));
    }

    @Test
    public void cancelOneFavoriteCourse() throws Exception {
        // Logging in and favoriting course 102 from its detail screen leaves exactly one row in
        // the favorite list.
        AppFlow.enterSchool();
        AppFlow.logIn();
        MeetCourseDetailActivity course = AppFlow.start(MeetCourseDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MeetCourseDetailActivity.class).putExtra("COURSE_ID", 102L));
        AppFlow.click(course, R.id.li_collect);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        FavoriteActivity favorite = AppFlow.start(FavoriteActivity.class);
        // The list sits inside a view pager page, so the lookup starts from vp_content.
        RecyclerView list = favorite.findViewById(R.id.vp_content).findViewById(R.id.swipe_target);
        layout(list);
        assertEquals(1, list.getChildCount());
        TextView cancel = list.getChildAt(0).findViewById(R.id.item_course_free);
        assertEquals("取消收藏", cancel.getText().toString());
        cancel.performClick();
        // The cancel tap sends a request. The toast, the emptied adapter and the visible empty
        // view are checked only after settle.
        AppFlow.settle();
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, favorite.findViewById(R.id.vp_content).findViewById(R.id.my_favorite_empty).getVisibility());
    }

    @Test
    public void vipAreaListsLevelsFromServer() throws Exception {
        StubServerRule.start();
        Setting.getInstance(RuntimeEnvironment.getApplication()).setSchoolUrl("demo.edu-demo.example");
        VipAreaActivity activity = Robolectric.buildActivity(VipAreaActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // Polls at most 100 times, for about 10 seconds in all. Each round sleeps 100 ms of real
        // time so the background reply can arrive, then advances the looper 100 ms so its posted
        // callback runs. The loop stops as soon as an adapter is set.
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        layout(list);
        View row = null;
        // Rows of other types may sit in the list. The last child that has a name view is taken as
        // the level row; if none has one, row stays null and the asserts throw.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.detail_live_item_name) != null) row = list.getChildAt(i);
        }
        assertEquals("黄金会员", ((TextView) row.findViewById(R.id.detail_live_item_name)).getText().toString());
        assertEquals("购课8.0折", ((TextView) row.findViewById(R.id.detail_live_item_time)).getText().toString());
        // 该等级只能在网页端开通
        TextView buy = row.findViewById(R.id.sb_buy);
        // The level row's button reads as a notice and is disabled, rather than offering a
        // purchase.
        assertEquals("请在网页端购买", buy.getText().toString());
        assertFalse(buy.isEnabled());
    }
}
