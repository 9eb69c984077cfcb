/*
 * Robolectric end-to-end tests for the question bank: opening a subject and downloading its bank,
 * chapter practice, quick self-test, mock exam, the guest answer limit and login, wrong and
 * collected topics, and exercise history. Activities are built through open(), which records each
 * controller so closeAll can destroy them in reverse. follow() takes the activities the app asked
 * to start and builds the matching one from the same intent. runSubjectService runs by hand the
 * SubjectService the app only asked to start. Question pages are web views whose script does not
 * run here: answerAndTap fakes the page's reply, while tapOptionAndHandIn runs the real page in
 * HtmlUnit.
 */
package com.dravadex.yunduoketang.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.Subject;
import com.dravadex.yunduoketang.net.UrlList;
import com.dravadex.yunduoketang.net.response.bean.TikuBean;
import com.dravadex.yunduoketang.service.SubjectService;
import com.dravadex.yunduoketang.testsupport.AppFlow;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;
import com.dravadex.yunduoketang.view.adapter.BasePagerAdapter;
import com.dravadex.yunduoketang.view.adapter.SubjectAdapter;
import com.dravadex.yunduoketang.view.widget.ViewPager;
import com.github.lzyzsd.jsbridge.BridgeWebView;

import org.htmlunit.WebClient;
import org.htmlunit.html.DomElement;
import org.htmlunit.html.DomNode;
import org.htmlunit.html.HtmlPage;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 题库: 打开科目, 章节练习, 快速自测, 模拟考试, 游客答满后登录, 错题与收藏, 做题记录
 */
@RunWith(RobolectricTestRunner.class)
public class SubjectJobsTest {
    /**
     * Controllers in the order their activities were built.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @After
    public void closeAll() {
        // Reverse order destroys later screens before the screens that started them; the final
        // settle drains work their teardown posted.
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
        AppFlow.settle();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup() runs create, start and resume and makes the activity visible before the
        // controller is recorded.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        AppFlow.settle();
        return c.get();
    }

    /** 跟随 app 启动的页面, 直到 cls */
    private <T extends Activity> T follow(Class<T> cls) {
        // Drains the queue of started activities; intents for other classes are dropped, so a test
        // must follow screens in the order they were started, and an empty queue fails.
        for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
            if (i.getComponent().getClassName().equals(cls.getName())) return open(cls, i);
        }
        throw new AssertionError("the app did not start " + cls.getSimpleName());
    }

    private ActivityController<? extends Activity> controller(Activity a) {
        // Matches by identity; an activity not built through open() fails here.
        for (ActivityController<? extends Activity> c : opened) if (c.get() == a) return c;
        throw new AssertionError();
    }

    private void close(Activity a) {
        // destroy() returns the controller, which is then removed so closeAll does not destroy it
        // again.
        opened.remove(controller(a).pause().stop().destroy());
    }

    private static void tap(View v) {
        // A missing view fails here with a clear assertion instead of a NullPointerException.
        assertNotNull(v);
        v.performClick();
        AppFlow.settle();
    }

    /** 点屏幕上的文字(点到接收点击的那一层: 列表行, 标签) */
    private static void tap(Activity a, String text) {
        View v = find(a, text);
        assertNotNull(text, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        tap(v);
    }

    /** 屏幕上(可见)显示 text 的视图, 没有则 null */
    private static View find(View root, String text) {
        // Views that are not VISIBLE are skipped with their whole subtree, and text must match
        // exactly.
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    private static View laidOut(Activity a) {
        View d = a.getWindow().getDecorView();
        // Exact 1080x1920 specs lay out the whole window, so lists create their rows; each call
        // lays out again and picks up data changed since the last call.
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 1080, 1920);
        return d;
    }

    private static View find(Activity a, String text) {
        return find(laidOut(a), text);
    }

    private static View view(Activity a, int id) {
        return laidOut(a).findViewById(id);
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** 像系统一样运行页面启动的 SubjectService(同步错题、收藏、做题记录) */
    private static void runSubjectService() {
        // Robolectric only records started services; each SubjectService intent is built and its
        // protected onHandleIntent called by reflection, and other services are skipped.
        for (Intent i; (i = shadowOf(app()).getNextStartedService()) != null; ) {
            if (!i.getComponent().getClassName().equals(SubjectService.class.getName())) continue;
            SubjectService s = Robolectric.buildIntentService(SubjectService.class, i).create().get();
            ReflectionHelpers.callInstanceMethod(s, "onHandleIntent", ReflectionHelpers.ClassParameter.from(Intent.class, i));
            // Up to eight settles while YunApplation.isTikuSyning stays true.
            for (int n = 0; n < 8 && YunApplation.isTikuSyning; n++) AppFlow.settle();
        }
    }

    /** 题库列表 → 科目 → 发现新版本, 更新: 下载并解压科目题库 */
    private SubjectPaperTypeActivity openSubject(boolean update) {
        SubjectActivity banks = open(SubjectActivity.class, new Intent(app(), SubjectActivity.class));
        // The service runs before the bank list is searched for its rows.
        runSubjectService();
        assertNotNull(find(banks, "初级会计题库"));
        tap(find(banks, "初级会计实务"));
        SubjectPaperTypeActivity subject = follow(SubjectPaperTypeActivity.class);
        // The new-version dialog appears every time here; the caller's flag decides whether to
        // take the update.
        assertEquals("发现新版本!", text(dialog(), R.id.exam_dialog_title));
        if (update) {
            tap(dialog().findViewById(R.id.exam_dialog_right));
            // An extra settle after the update tap for the download and unzip.
            AppFlow.settle();
        }
        return subject;
    }

    /** 当前题目页的网页: 页面已载入 */
    private static BridgeWebView page(TopicActivity a) {
        ViewPager pager = a.findViewById(R.id.topic_view_pager);
        // The web view of the page the pager currently shows.
        BridgeWebView web = ((BasePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView().findViewById(R.id.webview);
        // Fires the client's onPageFinished as if the question asset had loaded.
        shadowOf(web).getWebViewClient().onPageFinished(web, "file:///android_asset/h5/html/tiku/tiku_question.html");
        return web;
    }

    /** 点 id(交卷/提交); 题目网页的 JS 在 Robolectric 里不运行, 这里替它回答 app 的 GETANSWER */
    private static void answerAndTap(TopicActivity a, int id, String answer) throws Exception {
        BridgeWebView web = page(a);
        a.findViewById(id).performClick();
        // The click makes the app evaluate script carrying a callbackId of the form java_N; the id
        // is taken from the last evaluated script.
        Matcher m = Pattern.compile("\"callbackId\":\"(java_\\d+)\"").matcher(shadowOf(web).getLastEvaluatedJavascript());
        assertTrue(m.find());
        // The reply is a JSON string typed GETANSWER with the answer, sent back under that
        // callback id through the interface the app registered as AndroidJsBridge.
        String data = new JSONObject().put("type", "GETANSWER").put("data", new JSONObject().put("answer", answer)).toString();
        ((BridgeWebView.JsInterface) shadowOf(web).getJavascriptInterface("AndroidJsBridge"))
                .send(new JSONObject().put("responseId", m.group(1)).put("responseData", data).toString());
        AppFlow.settle();
    }

    /** 题目网页的 JS 在 HtmlUnit 里运行: 收下 app 发给页面的消息 sent, 点选项 option, 交卷时把页面的回答交给 app */
    private static void tapOptionAndHandIn(TopicActivity a, List<String> sent, String option) throws Exception {
        try (WebClient client = new WebClient()) {
            // The asset is read from the source tree by relative path, so the test needs the
            // module directory as working directory.
            HtmlPage html = client.getPage(new File("src/main/assets/h5/html/tiku/tiku_question.html").toURI().toURL());
            // Replaces the native bridge with a stub that collects outgoing messages in out, then
            // runs BridgeWebView's static bridge script, read by reflection.
            html.executeJavaScript("var out = []; window.AndroidJsBridge = {send: function (s) { out.push(s); }};"
                    + ReflectionHelpers.getStaticField(BridgeWebView.class, "JS"));
            // Replays the messages the app had queued for the page so the page builds the
            // question.
            for (String m : sent) html.executeJavaScript("WebViewJavascriptBridge._handleMessageFromNative(" + m + ");");
            // Clicks each option whose text starts with the letter and a dot, e.g. "A.".
            for (DomNode op : html.querySelectorAll(".op")) if (op.asNormalizedText().startsWith(option + ".")) ((DomElement) op).click();
            BridgeWebView web = page(a);
            a.findViewById(R.id.hand_exam).performClick();
            // The script the app evaluated for hand-in runs in HtmlUnit; the page's reply is the
            // last entry in out and is passed to the app's bridge.
            html.executeJavaScript(shadowOf(web).getLastEvaluatedJavascript());
            ((BridgeWebView.JsInterface) shadowOf(web).getJavascriptInterface("AndroidJsBridge"))
                    .send(html.executeJavaScript("out.pop()").getJavaScriptResult().toString());
            AppFlow.settle();
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) view(a, id)).getText().toString();
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /** 题库列表 → 科目; 取消更新则科目无效, 更新则下载解压题库, 显示三种练习与章节 */
    @Test
    public void browseBanksAndOpenSubject() throws Exception {
        AppFlow.enterSchool();
        SubjectPaperTypeActivity subject = openSubject(false);
        // Turning the update down leaves the subject marked invalid.
        tap(dialog().findViewById(R.id.exam_dialog_left));
        assertNotNull(find(subject, "无效的科目."));
        close(subject);

        subject = openSubject(true);
        assertEquals("初级会计实务", text(subject, R.id.title));
        for (String tab : new String[]{"章节练习", "快速做题", "模拟真题", "第一章 会计概述"}) assertNotNull(tab, find(subject, tab));
        // 游客没有错题/收藏/记录菜单
        assertEquals(View.INVISIBLE, view(subject, R.id.toolbar_right).getVisibility());
    }

    /** 题库列表的行复用: 换成没有科目的题库时, 上一个题库的科目不留在行里 */
    @Test
    public void reusedBankRowShowsOnlyItsOwnSubjects() throws Exception {
        AppFlow.enterSchool();
        SubjectActivity banks = open(SubjectActivity.class, new Intent(app(), SubjectActivity.class));
        RecyclerView list = (RecyclerView) view(banks, R.id.swipe_target);
        SubjectAdapter adapter = (SubjectAdapter) list.getAdapter();
        // The holder is created and bound by hand to control reuse; the first bank has subjects,
        // so the row's list gets children.
        SubjectAdapter.SubjectHolder row = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 0);
        ViewGroup subjects = row.itemView.findViewById(R.id.item_subject_list);
        assertTrue(subjects.getChildCount() > 0);
        TikuBean empty = new TikuBean();
        empty.setSubject(new ArrayList<Subject>());
        // Rebinding the same holder to a bank with an empty subject list must empty that list.
        adapter.setData(Collections.singletonList(empty));
        adapter.onBindViewHolder(row, 0);
        assertEquals(0, subjects.getChildCount());
    }

    /** 版本检查没有应答, 本机也没有这个科目的题库: 科目无效, 加载框关上 */
    @Test
    public void subjectWithoutLocalBankIsInvalidWhenTheVersionCheckFails() throws Exception {
        AppFlow.enterSchool();
        SubjectActivity banks = open(SubjectActivity.class, new Intent(app(), SubjectActivity.class));
        runSubjectService();
        String root = UrlList.ROOT_URL;
        // An address the stub does not serve makes the version check fail; finally restores it
        // even when an assertion fails.
        UrlList.ROOT_URL = root + "gone/";
        try {
            tap(find(banks, "初级会计实务"));
            SubjectPaperTypeActivity subject = follow(SubjectPaperTypeActivity.class);
            assertNotNull(find(subject, "无效的科目."));
            assertFalse(subject.getIProgressDialog().isShowing());
        } finally {
            UrlList.ROOT_URL = root;
        }
    }

    /** 章节练习: 点章节行设置出题并开始; 未做完时再点章节, 继续同一份 */
    @Test
    public void chapterExerciseStartsThenContinues() throws Exception {
        AppFlow.enterSchool();
        SubjectPaperTypeActivity subject = openSubject(true);
        tap(subject, "第一章 会计概述");
        TopicOptionConfigActivity options = follow(TopicOptionConfigActivity.class);
        tap(view(options, R.id.tv_bottom_title));
        TopicActivity chapter = follow(TopicActivity.class);
        // The exercise id is kept, and after closing, the chapter row offers to continue and opens
        // the same id.
        int exercise = chapter.getIntent().getIntExtra("KEY_EXERCISEID", -1);
        close(chapter);

        tap(subject, "第一章 会计概述");
        tap(find(dialog().getWindow().getDecorView(), "继续做题"));
        assertEquals(exercise, follow(TopicActivity.class).getIntent().getIntExtra("KEY_EXERCISEID", -1));
    }

    /** 快速自测: 新建一份; 未做完时再点继续同一份; 它不算作编号相同的模拟卷 */
    @Test
    public void quickSelfTestStartsThenResumes() throws Exception {
        AppFlow.enterSchool();
        SubjectPaperTypeActivity subject = openSubject(true);
        tap(subject, "开始自测");
        TopicActivity quick = follow(TopicActivity.class);
        // Mode 1 with the quick-test title and three questions.
        assertEquals(1, quick.getIntent().getIntExtra("CHAPTERMODE", -1));
        assertEquals("快速做题", text(quick, R.id.title));
        assertEquals("1/3", text(quick, R.id.topic_progress_text));
        int exercise = quick.getIntent().getIntExtra("KEY_EXERCISEID", -1);
        close(quick);

        tap(view(subject, R.id.quick_start));
        assertEquals(exercise, follow(TopicActivity.class).getIntent().getIntExtra("KEY_EXERCISEID", -1));
        // Pausing and resuming the subject screen makes it reload its state.
        controller(subject).pause().resume();
        AppFlow.settle();
        assertNotNull(find(subject, "开始做题"));
    }

    /** 答当前题(点交卷取答案), 在确认框里"再检查一下", 翻到下一题 */
    private static void answerAndGoOn(TopicActivity a, String answer) throws Exception {
        // The hand-in button takes the answer, the dialog's left button keeps the paper open, then
        // the next question is shown.
        answerAndTap(a, R.id.hand_exam, answer);
        tap(dialog().findViewById(R.id.exam_dialog_left));
        tap(a.findViewById(R.id.next_topic));
    }

    /** 游客答满免费题数(5)后登录, 回到快速自测再离开: 这份自测归登录用户, 再点继续同一份 */
    @Test
    public void guestQuickTestKeptAfterLogin() throws Exception {
        AppFlow.enterSchool();
        SubjectPaperTypeActivity subject = openSubject(true);
        // 模拟卷答2题, 快速自测答3题; 再点交卷时倒计时后打开登录页
        tap(find(subject, "开始做题"));
        TopicActivity exam = follow(TopicActivity.class);
        answerAndGoOn(exam, "A,B");
        answerAndGoOn(exam, "A");
        close(exam);
        tap(view(subject, R.id.quick_start));
        TopicActivity quick = follow(TopicActivity.class);
        int exercise = quick.getIntent().getIntExtra("KEY_EXERCISEID", -1);
        for (int i = 0; i < 3; i++) answerAndGoOn(quick, "A");
        tap(quick.findViewById(R.id.hand_exam));
        LoginActivity login = follow(LoginActivity.class);
        AppFlow.type(login, R.id.login_num_edit, AppFlow.PHONE);
        AppFlow.type(login, R.id.login_password_edit, AppFlow.PASSWORD);
        AppFlow.click(login, R.id.login_enter_btn);
        // Login closes the login screen; closing the quick test then runs its exit with the user
        // logged in.
        assertTrue(login.isFinishing());
        close(quick);

        tap(view(subject, R.id.quick_start));
        // The logged-in user continues the same exercise id.
        assertEquals(exercise, follow(TopicActivity.class).getIntent().getIntExtra("KEY_EXERCISEID", -1));
    }

    /** 模拟考试: 开始做题, 交卷, 得分; 游客看解析要先登录 */
    @Test
    public void mockExamPaperHandInAndResult() throws Exception {
        AppFlow.enterSchool();
        SubjectPaperTypeActivity subject = openSubject(true);
        for (String s : new String[]{"2026年模拟卷", "时间：60分钟", "总分：4"}) assertNotNull(s, find(subject, s));
        tap(find(subject, "开始做题"));
        TopicActivity exam = follow(TopicActivity.class);
        assertEquals(2, exam.getIntent().getIntExtra("CHAPTERMODE", -1));
        assertEquals("1/2", text(exam, R.id.topic_progress_text));
        // 第1题(多选, 答案A,B)答对, 第2题不答
        answerAndTap(exam, R.id.hand_exam, "A,B");
        assertEquals("您只完成了2道试题中的1道，\n确定交卷吗？", text(dialog(), R.id.exam_dialog_content));
        tap(dialog().findViewById(R.id.exam_dialog_right));
        // Only the first question is answered, and correctly, so the score is 2.0.
        assertEquals("您这次考试的成绩是2.0分", text(follow(ExamResultActivity.class), R.id.result_grade_tv));

        controller(subject).pause().resume();
        AppFlow.settle();
        // After reloading, the paper row shows the score.
        assertNotNull(find(subject, "得分：2.0"));
        tap(view(subject, R.id.simulation_item_root));
        // A finished paper offers analysis on the left; a guest gets a toast and is sent to the
        // login screen instead.
        assertTrue(text(dialog(), R.id.exam_dialog_content), text(dialog(), R.id.exam_dialog_content).startsWith("该试卷已经做完，耗时"));
        tap(dialog().findViewById(R.id.exam_dialog_left));
        assertEquals(app().getString(R.string.login_after_examine), ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    /** 快速自测答错的题进错题本; 收藏它; 再答错提示, 答对可跳下一题; 收藏夹里有它 */
    @Test
    public void reviewWrongAndCollectedTopics() throws Exception {
        AppFlow.enterSchool();
        AppFlow.logIn();
        SubjectPaperTypeActivity subject = openSubject(true);
        tap(view(subject, R.id.quick_start));
        TopicActivity quick = follow(TopicActivity.class);
        // The wrong answer B is handed in with the right button, so this question goes to the
        // wrong-answer book.
        answerAndTap(quick, R.id.hand_exam, "B"); // 第1题单选, 答案A
        tap(dialog().findViewById(R.id.exam_dialog_right));
        follow(ExamResultActivity.class);
        controller(subject).pause().resume();
        AppFlow.settle();

        tap(view(subject, R.id.toolbar_right));
        // The wrong count in the menu comes from that one hand-in.
        assertEquals("错题(1)", text(dialog(), R.id.subject_dialog_wrong));
        tap(dialog().findViewById(R.id.subject_dialog_wrong));
        TopicActivity wrong = follow(TopicActivity.class);
        // A copy of the messages the web view queued for the page, taken before anything marks the
        // page as loaded; tapOptionAndHandIn replays them.
        List<String> sent = new ArrayList<>(ReflectionHelpers.<List<String>>getField(wrong.findViewById(R.id.webview), "waiting"));
        assertEquals("错题本", text(wrong, R.id.title));
        assertEquals("1/1", text(wrong, R.id.topic_progress_text));
        tap(view(wrong, R.id.toolbar_right));
        tap(dialog().findViewById(R.id.topic_dialog_collect));
        // A second wrong answer in the wrong-answer book only shows a toast.
        answerAndTap(wrong, R.id.hand_exam, "C");
        assertEquals("回答错误", ShadowToast.getTextOfLatestToast());
        tapOptionAndHandIn(wrong, sent, "A"); // 页面选中了错答B, 改点A
        assertEquals("回答正确，是否跳转到下一题", text(dialog(), R.id.exam_dialog_content));
        // The right button moves on; the topic was collected above, so the collected list has one
        // question.
        tap(dialog().findViewById(R.id.exam_dialog_right));

        tap(view(subject, R.id.toolbar_right));
        tap(dialog().findViewById(R.id.subject_dialog_collect));
        TopicActivity collected = follow(TopicActivity.class);
        assertEquals("我收藏的题", text(collected, R.id.title));
        assertEquals("1/1", text(collected, R.id.topic_progress_text));
    }

    /** 做题记录(交过卷的模拟卷): 章节练习为空; 查看解析或重新做题 */
    @Test
    public void exerciseHistoryOffersAnalysisAndRedo() throws Exception {
        AppFlow.enterSchool();
        AppFlow.logIn();
        SubjectPaperTypeActivity subject = openSubject(true);
        tap(find(subject, "开始做题"));
        answerAndTap(follow(TopicActivity.class), R.id.hand_exam, "A,B");
        tap(dialog().findViewById(R.id.exam_dialog_right));
        follow(ExamResultActivity.class);
        controller(subject).pause().resume();
        AppFlow.settle();

        tap(view(subject, R.id.toolbar_right));
        // One handed-in paper gives one history record; the chapter tab is empty, so the test
        // switches to the mock paper tab.
        assertEquals("练习记录(1)", text(dialog(), R.id.subject_dialog_history));
        tap(dialog().findViewById(R.id.subject_dialog_history));
        SubjectHistoryActivity history = follow(SubjectHistoryActivity.class);
        assertNotNull(find(history, "暂无做题记录."));
        tap(history, "模拟真题");
        tap(history, "2026年模拟卷");
        assertTrue(text(dialog(), R.id.exam_dialog_content), text(dialog(), R.id.exam_dialog_content).startsWith("该试卷已经做完，耗时"));
        // Left opens analysis (MODE 1) of both questions.
        tap(dialog().findViewById(R.id.exam_dialog_left));
        TopicActivity analysis = follow(TopicActivity.class);
        assertEquals(1, analysis.getIntent().getIntExtra("MODE", -1));
        assertEquals("1/2", text(analysis, R.id.topic_progress_text));

        // The history screen is still open, so the paper is tapped again; right redoes it (MODE 0)
        // in exam mode 2.
        tap(history, "2026年模拟卷");
        tap(dialog().findViewById(R.id.exam_dialog_right));
        TopicActivity redo = follow(TopicActivity.class);
        assertEquals(0, redo.getIntent().getIntExtra("MODE", -1));
        assertEquals(2, redo.getIntent().getIntExtra("CHAPTERMODE", -1));
        assertEquals("1/2", text(redo, R.id.topic_progress_text));
    }
}
