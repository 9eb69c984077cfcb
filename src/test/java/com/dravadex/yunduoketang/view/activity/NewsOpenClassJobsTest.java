/*
 * Robolectric tests for the news list and detail and the open-class list, each run after entering
 * the seeded school in @Before. News detail HTML is read from the WebView's last
 * loadDataWithBaseURL call. The view count shown there is compared with the count the stub server
 * keeps in its state.json. The open-class tests check that a guest is sent to login, that tapping
 * after login starts the live and replay rooms, and that the list pages on, including a failed
 * next page retried from its footer.
 */
package com.dravadex.yunduoketang.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.dravadex.yunduoketang.testsupport.AppFlow.find;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.baijia.playbackui.PBRoomActivity;
import com.baijiahulian.live.ui.LiveRoomActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.UrlList;
import com.dravadex.yunduoketang.testsupport.AppFlow;
import com.dravadex.yunduoketang.testsupport.StubServerRule;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻资讯与公开课列表
 */
@RunWith(RobolectricTestRunner.class)
public class NewsOpenClassJobsTest {

    @Before
    public void school() throws Exception {
        AppFlow.enterSchool();
    }

    /**
     * Finds the view showing the text and climbs to the nearest ancestor with a click listener. It
     * clicks that view, then settles so the resulting requests and screen starts are handled.
     * Other test classes reuse it.
     */
    static void clickText(Activity a, String text) {
        View v = find(a, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        AppFlow.settle();
    }

    /**
     * Depth-first search returning the first WebView at or under v, or null when there is none.
     */
    private static WebView web(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = web(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /** 服务端记下的这条资讯的浏览数 */
    private static long storedClicks(String title) throws Exception {
        // Reads the stub server's state file as UTF-8 and returns clickCount of the first news
        // entry whose newsTitle matches. It fails if no entry matches.
        String state = new String(Files.readAllBytes(new File(StubServerRule.STATE, "state.json").toPath()), StandardCharsets.UTF_8);
        for (JsonElement e : new JsonParser().parse(state).getAsJsonObject().getAsJsonArray("news")) {
            if (title.equals(e.getAsJsonObject().get("newsTitle").getAsString())) return e.getAsJsonObject().get("clickCount").getAsLong();
        }
        throw new AssertionError("no news " + title);
    }

    @Test
    public void readNewsListAndDetail() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsActivity.class).putExtra("homeTabTitle", "新闻资讯");
        NewsActivity news = AppFlow.start(NewsActivity.class, intent);
        assertEquals("新闻资讯", ((TextView) news.findViewById(R.id.title)).getText().toString());
        find(news, "考试资讯");
        find(news, "学习方法");
        clickText(news, "2027年会计考试报名通知");
        // nextOf returns the detail screen that the tap started.
        NewsDetailActivity detail = AppFlow.nextOf(NewsDetailActivity.class);
        assertEquals("新闻资讯", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        String html = shadowOf(web(detail.findViewById(R.id.webview))).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("2027年会计考试报名通知") && html.contains("报名时间为3月1日至3月20日"));
        // 浏览数: 算上这一次, 与服务端记下的相同
        java.util.regex.Matcher shown = java.util.regex.Pattern.compile("浏览 (\\d+)").matcher(html);
        assertTrue(html, shown.find());
        // The count shown on the page already includes this visit and must equal the stored count,
        // so the visit is recorded once.
        assertEquals(storedClicks("2027年会计考试报名通知"), Long.parseLong(shown.group(1)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void openClassesNeedLoginThenLiveAndReplay() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpenCourseListActivity.class).putExtra("homeTabTitle", "公开课");
        OpenCourseListActivity list = AppFlow.start(OpenCourseListActivity.class, intent);
        // The list shows dates and live and ended status labels before any login.
        find(list, "2026-12-22");
        find(list, "直播中");
        find(list, "已结束");
        // 需登录: 游客点击去登录页
        clickText(list, "会计公开课");
        // A guest's tap starts LoginActivity, read from the list activity's own shadow.
        assertEquals(LoginActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        AppFlow.logIn();
        // 登录后列表重新加载: 直播中的进直播间, 已结束的看回放
        clickText(list, "会计公开课");
        // After login, starts are read from the application shadow. The live room gets roomId as a
        // long and the replay room as a string.
        Intent live = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LiveRoomActivity.class.getName(), live.getComponent().getClassName());
        assertEquals(701L, live.getLongExtra("roomId", 0));
        clickText(list, "经济法公开课");
        Intent replay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PBRoomActivity.class.getName(), replay.getComponent().getClassName());
        assertEquals("702", replay.getStringExtra("roomId"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 公开课列表; 种子数据不满一页: 刷新的应答按满一页(12行以上)交给列表 */
    private static OpenCourseListActivity fullFirstPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpenCourseListActivity.class).putExtra("homeTabTitle", "公开课");
        OpenCourseListActivity list = AppFlow.start(OpenCourseListActivity.class, intent);
        RecyclerView rv = list.findViewById(R.id.swipe_target);
        List<Object> page = new ArrayList<>();
        while (page.size() < 12) page.addAll(((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData());
        list.setData(true, page);
        return list;
    }

    /** 滑到底: 列表尾请求下一页, 应答到后再滑到底 */
    private static void scrollToEnd(OpenCourseListActivity list) {
        RecyclerView rv = list.findViewById(R.id.swipe_target);
        // The first scroll brings the list tail into view, which asks for the next page. settle
        // lets the reply arrive, and the second scroll brings the updated footer into range.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        find(list, "会计公开课");
        AppFlow.settle();
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
    }

    @Test
    public void openClassesLoadNextPageAfterFullFirstPage() throws Exception {
        OpenCourseListActivity list = fullFirstPage();
        scrollToEnd(list);
        // The seed has no further rows, so the footer reports no more data.
        find(list, "没有更多数据");
    }

    @Test
    public void openClassesNextPageFailsThenRetries() throws Exception {
        OpenCourseListActivity list = fullFirstPage();
        // 下一页的请求没有应答(服务端没有这个地址): 列表尾显示加载失败, 点一下重试
        String root = UrlList.ROOT_URL;
        // The next-page request goes to a path the stub server lacks, so it fails. finally
        // restores the root even if scrolling throws, so later requests and tests use the real
        // address.
        UrlList.ROOT_URL = root + "gone/";
        try {
            scrollToEnd(list);
        } finally {
            UrlList.ROOT_URL = root;
        }
        // Tapping the failure footer retries with the restored root. The next scroll then reaches
        // the no-more-data footer.
        clickText(list, "加载失败，点击重试");
        scrollToEnd(list);
        find(list, "没有更多数据");
    }
}
