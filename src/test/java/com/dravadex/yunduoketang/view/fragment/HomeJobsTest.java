/*
 * Checks the home page after entering the demo school. Its sections render, a news item opens the
 * detail page, and the shortcut row fits the screen. The news "more" link opens a titled list, and
 * a live open class opens its room. home lays out the home fragment's view so every section has
 * bounds, and find walks the view tree for an exact text match.
 */
package com.dravadex.yunduoketang.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baijiahulian.live.ui.LiveRoomActivity;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.testsupport.AppFlow;
import com.dravadex.yunduoketang.view.activity.MainActivity;
import com.dravadex.yunduoketang.view.activity.NewsActivity;
import com.dravadex.yunduoketang.view.activity.NewsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 首页: 进入网校后首页显示宫格和各区块, 资讯条目打开详情, 直播中的公开课进直播间; 资讯"更多"打开新闻页
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /** 布好局后的首页 */
    private static View home(MainActivity main) {
        // Uses the first HomeBaseFragment found; throws AssertionError when there is none.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeBaseFragment) {
                View v = f.getView();
                // Width is exactly 720 and height is at most 20000, so the whole page lays out at
                // its content height.
                v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
                v.layout(0, 0, 720, v.getMeasuredHeight());
                return v;
            }
        }
        throw new AssertionError("no home");
    }

    /** 文字为text的视图 */
    private static TextView find(View v, String text) {
        return find(v, View.NO_ID, text);
    }

    /** id(NO_ID 为任意)且文字为text的视图 */
    private static TextView find(View v, int id, String text) {
        // Depth-first, parent before children, so the first match in child order wins. The text
        // must match exactly, not as a substring, and null means no match.
        if (v instanceof TextView && (id == View.NO_ID || v.getId() == id) && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), id, text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** 点文字所在的可点视图 */
    private static void tap(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        // The caller's loop has climbed to the nearest ancestor with a click listener; it fails
        // with an exception if there is none.
        v.performClick();
        AppFlow.settle();
    }

    /** 标题栏上用户看到的字: 标题, 没有时为提示 */
    private static String shownTitle(android.app.Activity a) {
        TextView t = a.findViewById(R.id.title);
        // Uses the hint when the text is empty, so the check works whether a screen sets the title
        // text or only its hint.
        return (t.getText().length() > 0 ? t.getText() : t.getHint()).toString();
    }

    @Test
    public void homeShowsSectionsAndOpensNews() throws Exception {
        MainActivity main = AppFlow.enterSchool();
        View home = home(main);
        // The text being looked up is the failure message, so a missing section is named.
        for (String text : new String[]{"推荐课程", "初级会计实务精讲", "资讯", "2027年会计考试报名通知", "推荐课程包", "会计全能课程包",
                "会员精选", "热门问答", "题库练习", "初级会计题库", "课程分类"}) {
            assertNotNull(text, find(home, text));
        }
        // 点资讯条目打开新闻详情
        View news = find(home, "2027年会计考试报名通知");
        while (!news.hasOnClickListeners()) news = (View) news.getParent();
        // Clicks the nearest ancestor of the headline that has a click listener.
        news.performClick();
        AppFlow.settle();
        // The started activity is read from the application's shadow.
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("新闻详情", detail.getStringExtra("title"));
        // Drains work still posted to the main looper before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void shortcutsFitTheScreenAndNewsMoreHasTitles() throws Exception {
        MainActivity main = AppFlow.enterSchool();
        View home = home(main);
        // 单行宫格: 入口比屏幕窄, 图标完整, 一屏至少4个
        ViewGroup row = (ViewGroup) find(home, R.id.item_name, "题库").getParent().getParent();
        // Each of the first four shortcuts must end within the screen width and keep its icon's
        // left edge at or right of 0. The row is found from the shortcut's name view two parents
        // up.
        int screen = main.getResources().getDisplayMetrics().widthPixels;
        for (int i = 0; i < 4; i++) {
            assertTrue(row.getChildAt(i).getRight() <= screen);
            assertTrue(row.getChildAt(i).findViewById(R.id.item_image).getLeft() >= 0);
        }
        // 资讯区块的"更多": 新闻页和详情有标题
        ((View) find(home, R.id.item_home_title_name, "资讯").getParent()).findViewById(R.id.item_home_title_more).performClick();
        // The section's "more" link sits under the same parent as its title.
        AppFlow.settle();
        NewsActivity news = AppFlow.nextOf(NewsActivity.class);
        assertEquals("资讯", shownTitle(news));
        // Taps the headline's nearest clickable ancestor in the news list; the detail page must
        // show its title too.
        tap(AppFlow.find(news, "2027年会计考试报名通知"));
        assertEquals("新闻详情", shownTitle(AppFlow.nextOf(NewsDetailActivity.class)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void liveOpenClassRowOpensItsRoom() throws Exception {
        MainActivity main = AppFlow.enterSchool();
        AppFlow.logIn();
        // A live open class row, tapped once logged in, must start the live room for room 701.
        tap(find(home(main), "会计公开课"));
        Intent live = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LiveRoomActivity.class.getName(), live.getComponent().getClassName());
        assertEquals(701L, live.getLongExtra("roomId", 0));
    }
}
