/*
 * Drives the course-package list, package detail and my-orders screens under Robolectric, and
 * checks what they show and which screen each tap starts. The static helpers are shared with the
 * payment tests. texts flattens a view tree into "|"-terminated strings. row lays out a
 * RecyclerView and returns the first child whose text contains a phrase. nextIntent pops the
 * application's queue of started activities, and drain empties that queue so the next nextIntent
 * sees only later starts.
 */
package com.dravadex.yunduoketang.view.activity;

import static com.dravadex.yunduoketang.testsupport.AppFlow.click;
import static com.dravadex.yunduoketang.testsupport.AppFlow.settle;
import static com.dravadex.yunduoketang.testsupport.AppFlow.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravadex.yunduoketang.Common;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.testsupport.AppFlow;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;
import com.dravadex.yunduoketang.view.fragment.CoursePackageTypeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * 课程包列表与筛选, 课程包详情的介绍、阶段价格、购买和收藏, 我的订单
 */
@RunWith(RobolectricTestRunner.class)
public class PackageOrderJobsTest {

    /**
     * Walks the tree depth first and ends each TextView's text with "|"; views that are neither
     * TextView nor ViewGroup add nothing. A row holding TextViews "A" and "B" gives "A|B|", so
     * callers can match a whole label by searching for "|label|".
     */
    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    /**
     * Measures and lays the list out at exactly 1080x4000 first, because a RecyclerView creates no
     * child rows until it has been laid out. Matching is by substring on texts(), and the first
     * matching child wins.
     */
    static View row(View root, int listId, String text) {
        RecyclerView list = root.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        // The message includes every text in the list, so a failing run shows what was actually
        // bound.
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /**
     * Pops one intent from the application shadow's queue and returns null once it is empty, so
     * every call consumes an entry.
     */
    static Intent nextIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Loops until nextIntent returns null, discarding every start queued so far.
     */
    static void drain() {
        while (nextIntent() != null) ;
    }

    @Test
    public void browseAndFilterPackages() throws Exception {
        AppFlow.enterSchool();
        CoursePackageActivity a = start(CoursePackageActivity.class);
        row(a.getWindow().getDecorView(), R.id.swipe_target, "会计全能课程包");
        row(a.getWindow().getDecorView(), R.id.swipe_target, "英语入门免费包");
        click(a, R.id.toolbar_sort);
        // Tapping the sort button opens the filter panel on the same screen.
        assertEquals(View.VISIBLE, a.findViewById(R.id.sort_layout).getVisibility());
        View filter = a.findViewById(R.id.sort_layout);
        // 选一个没有课程包的类别: 提示
        tag(filter, R.id.flowlayout_a, "建造师");
        click(a, R.id.tv_query);
        // A category with no packages shows the empty-list message while the sort button stays
        // selected.
        assertTrue(texts(a.findViewById(R.id.my_favorite_empty)).contains("此类别下无课程包."));
        assertTrue(a.findViewById(R.id.toolbar_sort).isSelected());
        tag(filter, R.id.flowlayout_a, "英语");
        click(a, R.id.tv_query);
        // With the English category chosen the empty message is hidden and the list is rebuilt.
        assertEquals(View.GONE, a.findViewById(R.id.my_favorite_empty).getVisibility());
        row(a.getWindow().getDecorView(), R.id.swipe_target, "英语入门免费包").performClick();
        assertFalse(texts(a.findViewById(R.id.swipe_target)).contains("会计全能课程包"));
        // settle() runs queued main-thread work so the start triggered by the row click is
        // recorded before nextIntent reads it.
        settle();
        Intent next = nextIntent();
        assertEquals(CoursePackageDetailActivity.class.getName(), next.getComponent().getClassName());
        // 202 is the id passed on for the free English package in this data.
        assertEquals(202, next.getIntExtra("classPackageId", 0));
    }

    @Test
    public void filterPackagesAfterTheScreenTurns() throws Exception {
        AppFlow.enterSchool();
        ActivityController<CoursePackageActivity> screen = AppFlow.startScreen(CoursePackageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CoursePackageActivity.class));
        // recreate() rebuilds the activity as a configuration change would; screen.get()
        // afterwards returns the new instance, so any earlier reference is stale.
        screen.recreate();
        settle();
        CoursePackageActivity a = screen.get();
        click(a, R.id.toolbar_sort);
        // 用户看到的是最上面的筛选面板
        ViewGroup sort = a.findViewById(R.id.sort_layout);
        // After recreation sort_layout can hold more than one filter panel; the last child is the
        // one drawn on top, so tags and the query button are taken from it rather than found from
        // the root.
        View filter = sort.getChildAt(sort.getChildCount() - 1);
        tag(filter, R.id.flowlayout_a, "英语");
        filter.findViewById(R.id.tv_query).performClick();
        settle();
        row(a.getWindow().getDecorView(), R.id.swipe_target, "英语入门免费包");
        // Only the English package remains, so the filter took effect on the rebuilt screen.
        assertFalse(texts(a.findViewById(R.id.swipe_target)).contains("会计全能课程包"));
    }

    /**
     * Clicks the first chip whose text contains name and settles, or throws with all chip texts
     * when none matches. Because matching is by substring, a short name can select a longer label
     * that comes first.
     */
    private static void tag(View filter, int flowId, String name) {
        ViewGroup flow = filter.findViewById(flowId);
        for (int i = 0; i < flow.getChildCount(); i++) {
            if (texts(flow.getChildAt(i)).contains(name)) {
                flow.getChildAt(i).performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no tag " + name + " in " + texts(flow));
    }

    @Test
    public void viewBuyAndCollectPackage() throws Exception {
        AppFlow.enterSchool();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoursePackageDetailActivity.class).putExtra("classPackageId", 201);
        CoursePackageDetailActivity guest = start(CoursePackageDetailActivity.class, intent);
        // 未登录时购买: 先去登录
        click(guest, R.id.course_detail_start);
        // The guest's buy tap goes to login instead of payment.
        assertEquals(LoginActivity.class.getName(), nextIntent().getComponent().getClassName());
        AppFlow.logIn();
        settle();
        // Discards every start queued up to now, so the nextIntent calls below see only starts
        // from the new detail screen.
        drain();
        // A fresh detail screen is started after login so it loads in the logged-in state.
        CoursePackageDetailActivity a = start(CoursePackageDetailActivity.class, intent);
        assertEquals("会计全能课程包", ((TextView) a.findViewById(R.id.title)).getText().toString());
        String screen = texts(a.getWindow().getDecorView());
        // The "|" delimiters make these exact label matches, so "￥1280.00" cannot be satisfied by
        // part of a longer text.
        assertTrue(screen, screen.contains("|￥1280.00|") && screen.contains("|购买|"));
        // Index 0 holds the introduction page and index 1 the stage list, in the order the
        // fragment manager keeps them.
        Fragment detail = a.getSupportFragmentManager().getFragments().get(0);
        assertTrue(texts(detail.getView()), texts(detail.getView()).contains("王老师"));
        // startsWith with the trailing "|" demands that the first TextView in the page reads
        // exactly this description.
        assertTrue(texts(detail.getView()), texts(detail.getView()).startsWith("会计考试全套课程|"));
        // 阶段课程: 每个阶段的价格和购买按钮, 买一个阶段去支付
        Fragment stages = a.getSupportFragmentManager().getFragments().get(1);
        View stage = row(stages.getView(), R.id.recyclerview, "基础阶段");
        assertEquals("￥680.00", ((TextView) stage.findViewById(R.id.item_course_free)).getText().toString());
        assertEquals(View.VISIBLE, stage.findViewById(R.id.tv_pay_state).getVisibility());
        stage.findViewById(R.id.tv_pay_state).performClick();
        settle();
        Intent stagePay = nextIntent();
        assertEquals(PayActivity.class.getName(), stagePay.getComponent().getClassName());
        // The stage's id, 1 here, travels under PAY_KEY_STAGEID rather than the package key.
        assertEquals(1, stagePay.getIntExtra(Common.PAY_KEY_STAGEID, 0));
        click(a, R.id.toolbar_right);
        // The right toolbar button is the favourite action, and its result is read from the latest
        // toast.
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        click(a, R.id.course_detail_start);
        Intent pay = nextIntent();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // Buying the whole package passes the package id 201 under PAY_KEY_PACKAGEID.
        assertEquals(201, pay.getIntExtra(Common.PAY_KEY_PACKAGEID, 0));
    }

    @Test
    public void myOrdersShowUnpaidOrderAndPayIt() throws Exception {
        AppFlow.enterSchool();
        AppFlow.logIn();
        settle();
        // Opens the pay screen for package 201 and fetches its cashier page before the order list
        // opens; the list below is expected to show that package as unpaid.
        PayJobsTest.orderPage("0", 201);
        MyOrderActivity a = start(MyOrderActivity.class);
        String tabs = texts(a.findViewById(R.id.tl_2));
        // Only the tab labels' prefixes are checked, because the counts inside the parentheses
        // depend on earlier orders.
        assertTrue(tabs, tabs.contains("全部(") && tabs.contains("未完成("));
        Fragment all = a.getSupportFragmentManager().getFragments().get(0);
        View r = row(all.getView(), R.id.swipe_target, "会计全能课程包");
        assertTrue(texts(r), texts(r).contains("未支付"));
        r.findViewById(R.id.order_item_root).performClick();
        settle();
        Intent pay = nextIntent();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // Any positive id passes, since the order id is not fixed by this test.
        assertTrue(pay.getIntExtra("orderId", -1) > 0);
    }
}
