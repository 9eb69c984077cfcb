/*
 * Serves fixed JSON from a local HTTP server to the question list, question detail, reply detail
 * and my-questions screens, then checks the rows they build. setUp fills a path-to-body table,
 * starts the server on a free loopback port, points UrlList.ROOT_URL at it and sets the user id.
 * tearDown stops the server and restores the root. Replies arrive on other threads, so each test
 * waits with await, which idles the main looper until a condition on the views holds.
 */
package com.dravadex.yunduoketang.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.UrlList;
import com.dravadex.yunduoketang.util.Setting;
import com.flyco.tablayout.SlidingTabLayout;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * 问答: 列表, 详情和回复详情, 我的问答; 数据来自本机的问答接口
 */
@RunWith(RobolectricTestRunner.class)
public class QaScreensTest {

    /**
     * One question record shared by the list and my-questions replies. Its userId 7 equals the
     * user id set in setUp, and its answerCount 2 is what the list row shows as "2回答".
     */
    private static final String QUESTION = "{\"id\":5,\"userId\":7,\"questionTitle\":\"怎么学\",\"answerCount\":2,\"courseFlag\":0,\"launchTime\":\"12-01\",\"replyPrivilege\":1}";
    /**
     * Keyed by request path with the "/appApi/" prefix removed, so a request for
     * "/appApi/qa/queryMyQA" looks up "qa/queryMyQA".
     */
    private final Map<String, String> replies = new HashMap<>();
    private HttpServer server;
    /**
     * Saved in setUp and written back in tearDown, because ROOT_URL is static and would otherwise
     * outlive the test.
     */
    private String oldRoot;

    @Before
    public void setUp() throws Exception {
        replies.put("qa/loadQuestionList", "{\"flag\":0,\"ansAuth\":\"canans\",\"isCorP\":\"0\",\"showCourseType\":\"0\",\"data\":[" + QUESTION + "]}");
        replies.put("qa/queryMyQA", "{\"flag\":0,\"data\":[" + QUESTION + "]}");
        replies.put("qa/findMyAnswers", "{\"flag\":0,\"data\":[]}");
        replies.put("qa/queryMyQuestionAnswerCount", "{\"flag\":0,\"data\":{\"questionCount\":1,\"answerCount\":0}}");
        replies.put("qa/queryQuestAnswerDetail", "{\"flag\":0,\"data\":{\"id\":5,\"questionTitle\":\"怎么学\",\"questionDesc\":\"请教\",\"imgPaths\":[],\"userName\":\"张三\",\"scanCount\":3,\"answerCount\":1,\"replyPrivilege\":1,\"classifyRelations\":[]}}");
        replies.put("qa/loadFirstLevelAnswer", "{\"flag\":0,\"data\":[{\"id\":8,\"questionId\":5,\"name\":\"李四\",\"answerDesc\":\"多练习\",\"times\":\"12-02\",\"commentCount\":1}]}");
        replies.put("qa/loadSecondLevelAnswer", "{\"flag\":0,\"data\":[{\"id\":9,\"questionId\":5,\"name\":\"王五\",\"answerDesc\":\"同意\",\"answerLevel\":2}]}");
        // Port 0 lets the system choose a free port, which is read back below through
        // getAddress().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String reply = replies.get(ex.getRequestURI().getPath().replace("/appApi/", ""));
            // Unknown paths get a flag 1 body with status 200, so the client always receives JSON.
            byte[] out = (reply == null ? "{\"flag\":1,\"msg\":\"no\"}" : reply).getBytes(StandardCharsets.UTF_8);
            // The length is the UTF-8 byte count, not the string length; Chinese text takes more
            // bytes than chars, and a char count would cut the body short.
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        server.start();
        oldRoot = UrlList.ROOT_URL;
        // The base URL keeps the "/appApi/" prefix that the handler strips.
        UrlList.ROOT_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/appApi/";
        Application app = RuntimeEnvironment.getApplication();
        // Sets the current user to 7, the owner named in QUESTION.
        Setting.getInstance(app).setUserId(7);
    }

    @After
    public void tearDown() {
        server.stop(0);
        UrlList.ROOT_URL = oldRoot;
    }

    /** 等接口应答回到主线程 */
    private static void await(Callable<Boolean> done) throws Exception {
        // Polls up to 250 times with 20 ms pauses, about 5 seconds in all, idling the main looper
        // each time so callbacks posted from the network threads run.
        for (int i = 0; i < 250 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One last idle before the final check, which fails the test if the condition never held.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.call());
    }

    private static RecyclerView laidOut(View list) {
        // measure(0, 0) is an UNSPECIFIED spec; the fixed layout that follows lets the
        // RecyclerView create its visible rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return (RecyclerView) list;
    }

    private static boolean hasText(View v, String s) {
        if (v instanceof TextView && s.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (hasText(((android.view.ViewGroup) v).getChildAt(i), s)) return true;
            }
        }
        return false;
    }

    private static String text(View root, int id) {
        // Throws ClassCastException if the view is not a TextView and NullPointerException if the
        // id is absent.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void questionListShowsQuestionsAndOpensDetail() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QaListActivity.class).putExtra("TYPE", 3);
        QaListActivity list = Robolectric.buildActivity(QaListActivity.class, intent).setup().get();
        RecyclerView rv = list.findViewById(R.id.swipe_target);
        // The single question in loadQuestionList gives one row.
        await(() -> rv.getAdapter().getItemCount() == 1);
        View row = laidOut(rv).getChildAt(0);
        assertEquals("怎么学", text(row, R.id.tv_headline));
        assertEquals("2回答", text(row, R.id.tv_comment));
        row.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(QaDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5, next.getIntExtra("ID", 0));
        // CanDel is expected true here, where the question's userId matches the current user set
        // in setUp.
        assertTrue(next.getBooleanExtra("CanDel", false));
    }

    @Test
    public void detailShowsAnswersAndOpensReplies() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QaDetailActivity.class).putExtra("TYPE", 3).putExtra("ID", 5);
        QaDetailActivity detail = Robolectric.buildActivity(QaDetailActivity.class, intent).setup().get();
        RecyclerView rv = detail.findViewById(R.id.swipe_target);
        // Two items are expected; the one answer from loadFirstLevelAnswer sits at index 1, after
        // the entry at index 0.
        await(() -> rv.getAdapter().getItemCount() == 2);
        View answer = laidOut(rv).getChildAt(1);
        assertEquals("李四", text(answer, R.id.nameTv));
        assertEquals("多练习", text(answer, R.id.contentTv));
        // Tapping the answer's comment count opens its replies.
        answer.findViewById(R.id.tv_comment).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(QaAnswerDetailActivity.class.getName(), next.getComponent().getClassName());

        // The captured intent starts the reply screen, so it gets exactly the extras the detail
        // screen set.
        QaAnswerDetailActivity replies = Robolectric.buildActivity(QaAnswerDetailActivity.class, next).setup().get();
        RecyclerView replyList = replies.findViewById(R.id.swipe_target);
        // The adapter can still be null while loading, so null is tolerated while waiting.
        await(() -> replyList.getAdapter() != null && replyList.getAdapter().getItemCount() == 2);
        // Index 1 holds the one second-level reply, "同意".
        View reply = laidOut(replyList).getChildAt(1);
        assertEquals("王五", text(reply, R.id.nameTv));
        assertEquals("同意", text(reply, R.id.contentTv));
    }

    @Test
    public void myQaShowsCountsAndMyQuestions() throws Exception {
        MyQaActivity my = Robolectric.buildActivity(MyQaActivity.class).setup().get();
        SlidingTabLayout tabs = my.findViewById(R.id.slidingtablayout);
        // The tab label carries questionCount 1 from queryMyQuestionAnswerCount.
        await(() -> hasText(tabs, "我的提问(1)"));
        // The list is looked up inside the tab pager, and the first matching swipe_target is used.
        RecyclerView rv = (RecyclerView) my.findViewById(R.id.vp_content).findViewById(R.id.swipe_target);
        await(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("怎么学", text(laidOut(rv).getChildAt(0), R.id.tv_headline));
    }
}
