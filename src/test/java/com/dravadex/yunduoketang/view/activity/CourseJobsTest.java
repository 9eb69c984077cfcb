/*
 * Drives MeetCourseDetailActivity through AppFlow for course 101, which is bought, 102, which is
 * paid and not bought, and 103, which is free. Each tap is checked by where it leads: login for
 * guests, PayActivity for buying, in-page players or player activities for lectures and lives,
 * QaListActivity for questions, and the download service for offline copies. started() drains the
 * application's queue of started intents and returns the last one. A test calls it right after a
 * tap to see that tap's target, and once after logIn to discard what login queued. Non-WIFI
 * confirmation dialogs are accepted before playback goes on.
 */
package com.dravadex.yunduoketang.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.baijia.playbackui.PBRoomActivity;
import com.baijiahulian.live.ui.LiveRoomActivity;
import com.gensee.rtdemo.MutiVideoActivity;
import com.easefun.polyvsdk.activity.PolyvPlayerActivity;
import com.dravadex.yunduoketang.service.YunduoDownloadService;
import com.dravadex.yunduoketang.view.dialog.ExamDialog;
import com.dravadex.yunduoketang.view.popup.CourseVideoDownLoadPopup;
import com.dravadex.yunduoketang.view.activity.cc.SpeedIjkMediaPlayActivity;
import com.dravadex.yunduoketang.view.typeEnum.DownloadState;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.VideoCourseBean;
import com.dravadex.yunduoketang.testsupport.AppFlow;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;
import com.dravadex.yunduoketang.view.fragment.MeetLiveFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * 课程详情: 看录播, 直播与回放, 收藏, 报名与购买, 课程问答
 */
@RunWith(RobolectricTestRunner.class)
public class CourseJobsTest {

    /**
     * The course id goes in as a long extra under COURSE_ID; AppFlow.start builds the activity
     * from this intent.
     */
    private static MeetCourseDetailActivity open(long id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeetCourseDetailActivity.class);
        intent.putExtra("COURSE_ID", id);
        return AppFlow.start(MeetCourseDetailActivity.class, intent);
    }

    /** 应用最后要打开的页面 */
    private static Intent started() {
        Intent last = null;
        // Pops intents until none is left and keeps the last; if a tap starts two activities, only
        // the second is seen, and the result is null if nothing started.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) last = i;
        return last;
    }

    private static String startedName() {
        Intent i = started();
        // Returns null instead of throwing when nothing started, so assertEquals reports a null
        // target.
        return i == null ? null : i.getComponent().getClassName();
    }

    private static String text(MeetCourseDetailActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** 非WIFI网络下播放先确认 */
    private static void confirmNonWifi() {
        // Assumes the latest dialog is the confirmation; if the tap showed no dialog, this line
        // fails.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确认在非WIFI网络下播放吗", ((TextView) confirm.findViewById(R.id.confirm_dialog_title)).getText().toString());
        confirm.findViewById(R.id.confirm_dialog_configm).performClick();
        // Settling after the confirm lets the playback work run before the caller's assertions.
        AppFlow.settle();
    }

    @Test
    public void guestIsSentToLoginAndFreeCourseEnrols() throws Exception {
        AppFlow.enterSchool();
        MeetCourseDetailActivity paid = open(102);
        // The price shows a currency sign, a space and two decimals.
        assertEquals("￥ 980.00", text(paid, R.id.tv_buy_price));
        // 游客: 购买、收藏、收费课时都先登录
        AppFlow.click(paid, R.id.li_buy);
        assertEquals(LoginActivity.class.getName(), startedName());
        AppFlow.click(paid, R.id.li_collect);
        assertEquals(LoginActivity.class.getName(), startedName());
        // Lecture 1 of the first chapter is a paid lecture: a guest is sent to login, and a
        // logged-in user who has not bought the course gets a toast.
        VideoCourseBean chapter = paid.getPresenter().getVideoListResult().getData().get(0);
        paid.onVideoClick(chapter, chapter.getLectures().get(1), true);
        AppFlow.settle();
        assertEquals(LoginActivity.class.getName(), startedName());

        AppFlow.logIn();
        // This drains the intents queued during logIn, so the buy tap's intent is the last one.
        started();
        // 收费课程 -> 支付页
        paid = open(102);
        AppFlow.click(paid, R.id.li_buy);
        Intent pay = started();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // comId is the commodity id, passed as a String, not the course id 102.
        assertEquals("1102", pay.getStringExtra("comId"));
        // 课程的购买协议随详情来, 支付页显示它
        PayActivity payPage = AppFlow.start(PayActivity.class, pay);
        assertEquals(View.VISIBLE, payPage.findViewById(R.id.li_protocol).getVisibility());
        assertEquals("购买代表已接受<<课程购买协议>>", ((TextView) payPage.findViewById(R.id.order_text_pay_protocal)).getText().toString());
        // 未购买的收费课时
        paid.onVideoClick(chapter, chapter.getLectures().get(1), true);
        AppFlow.settle();
        // Once logged in, a paid lecture of an unbought course gives this toast instead of a login
        // redirect.
        assertEquals("请购买后观看", toast());

        // 收藏与取消收藏
        AppFlow.click(paid, R.id.li_collect);
        // The collect result comes back asynchronously, so the test waits for the toast instead of
        // asserting at once.
        AppFlow.waitUntil(() -> "收藏成功".equals(toast()));
        // After collecting, the label switches to the uncollect string; a second tap reverses it.
        assertEquals(paid.getString(R.string.now_uncollect), text(paid, R.id.tv_collect_state));
        AppFlow.click(paid, R.id.li_collect);
        AppFlow.waitUntil(() -> "取消收藏成功".equals(toast()));

        // 课程问答
        AppFlow.click(paid, R.id.li_qa);
        Intent qa = started();
        assertEquals(QaListActivity.class.getName(), qa.getComponent().getClassName());
        // The Q&A page gets TYPE 2; the default 0 would mean the extra was missing.
        assertEquals(2, qa.getIntExtra("TYPE", 0));

        // 免费课程: 加入学习
        MeetCourseDetailActivity free = open(103);
        // The free course's button shows the join text and, after joining, the start-studying
        // text.
        assertEquals(free.getString(R.string.join_for_study), text(free, R.id.tv_appointment));
        AppFlow.click(free, R.id.tv_appointment);
        assertEquals("加入成功", toast());
        assertEquals("开始学习", text(free, R.id.tv_appointment));
    }

    /** 点课时: 非WIFI时先确认 */
    private static void play(MeetCourseDetailActivity course, int lecture) {
        // Taps a lecture of the first chapter and then accepts the non-WIFI prompt, so it only
        // suits lectures that show that prompt.
        VideoCourseBean chapter = course.getPresenter().getVideoListResult().getData().get(0);
        course.onVideoClick(chapter, chapter.getLectures().get(lecture), true);
        AppFlow.settle();
        confirmNonWifi();
    }

    @Test
    public void boughtCoursePlaysLectureAndReplay() throws Exception {
        AppFlow.enterSchool();
        AppFlow.logIn();
        started();
        MeetCourseDetailActivity course = open(101);
        // 录播: 开始学习 -> 第一节在页头播放
        assertEquals("开始学习", text(course, R.id.tv_appointment));
        AppFlow.click(course, R.id.tv_appointment);
        confirmNonWifi();
        // Start studying plays the first lecture in the page header, which makes web_parent
        // visible.
        assertEquals(View.VISIBLE, course.findViewById(R.id.web_parent).getVisibility());
        // 保利威视、CC、百家云的视频在页头各自的播放器里播放, 讲义打开文档页
        play(course, 1);
        // Each lecture index shows a different header view: 1 shows view_layout, 3 shows rl_play
        // and 4 shows li_bjy; lecture 2 is a handout.
        assertEquals(View.VISIBLE, course.findViewById(R.id.view_layout).getVisibility());
        play(course, 3);
        assertEquals(View.VISIBLE, course.findViewById(R.id.rl_play).getVisibility());
        play(course, 4);
        assertEquals(View.VISIBLE, course.findViewById(R.id.li_bjy).getVisibility());
        play(course, 2);
        assertEquals(FileDisplayActivity.class.getName(), startedName());

        // 直播按上课时间排: 第1次(最晚)未开始在最后, 第2次看回放, 第3次(百家云)和第4次(展示互动)正在直播
        MeetLiveFragment lives = null;
        // Picks the MeetLiveFragment from the attached fragments; if there is none, lives stays
        // null and the next line throws.
        for (android.support.v4.app.Fragment f : course.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeetLiveFragment) lives = (MeetLiveFragment) f;
        }
        RecyclerView rows = lives.getView().findViewById(R.id.swipe_target);
        // RecyclerView creates no child rows until it is measured and laid out; measure(0, 0)
        // passes unspecified specs, and the 1080×1920 layout gives all four rows a view.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // The rows follow the sorted class times, so index 3 is the latest live, which has not
        // begun and only shows a toast.
        rows.getChildAt(3).performClick();
        AppFlow.settle();
        assertEquals(course.getString(R.string.class_no_begin), toast());
        rows.getChildAt(0).performClick();
        AppFlow.settle();
        confirmNonWifi();
        Intent replay = started();
        assertEquals(PBRoomActivity.class.getName(), replay.getComponent().getClassName());
        // Replay passes its room id as a String.
        assertEquals("5002", replay.getStringExtra("roomId"));
        rows.getChildAt(1).performClick();
        AppFlow.settle();
        confirmNonWifi();
        Intent live = started();
        assertEquals(LiveRoomActivity.class.getName(), live.getComponent().getClassName());
        // The live room gets its room id as a long, unlike replay; the default 0 would mean a
        // missing extra.
        assertEquals(5003L, live.getLongExtra("roomId", 0));
        rows.getChildAt(2).performClick();
        AppFlow.settle();
        confirmNonWifi();
        Intent zs = started();
        assertEquals(MutiVideoActivity.class.getName(), zs.getComponent().getClassName());
        assertEquals("zs5004", zs.getStringExtra("liveromm"));
        // 展示互动直播间以这些参数加入
        MutiVideoActivity room = AppFlow.start(MutiVideoActivity.class, zs);
        // Building MutiVideoActivity from this intent joins the room, which the toast confirms.
        assertEquals("加入成功", toast());
    }

    /** 下载在下载线程写文件, 状态由下载服务更新 */
    private static void waitFor(long lessonId, DownloadState state) throws InterruptedException {
        // Polls for up to 100 settle rounds while the state differs, then asserts, so a download
        // that is too slow fails showing the state it last saw.
        for (int i = 0; i < 100 && YunduoDownloadService.getVideoState(lessonId) != state; i++) {
            AppFlow.settle();
        }
        assertEquals(state, YunduoDownloadService.getVideoState(lessonId));
    }

    @Test
    public void boughtCourseDownloadsVideosAndPlaysThemOffline() throws Exception {
        AppFlow.enterSchool();
        AppFlow.logIn();
        started();
        MeetCourseDetailActivity course = open(101);
        // 下载: 保利威视和CC的课时可下载, 全部下载
        AppFlow.click(course, R.id.toolbar_right);
        // The popup sits in the presenter's private field "downLoadPopup" and is read by
        // reflection; renaming that field breaks this line.
        CourseVideoDownLoadPopup popup = ReflectionHelpers.getField(course.getPresenter(), "downLoadPopup");
        // Two lectures of this course can be downloaded.
        assertEquals(2, ((RecyclerView) popup.findViewById(R.id.swipe_target)).getAdapter().getItemCount());
        // The button with the id confirm_dialog_cancel is the one that starts downloading all
        // lectures.
        popup.findViewById(R.id.confirm_dialog_cancel).performClick();
        AppFlow.settle();
        Dialog hint = ShadowDialog.getLatestDialog();
        // The right button is tapped only when the latest dialog is a showing ExamDialog;
        // otherwise the downloads go on without it.
        if (hint instanceof ExamDialog && hint.isShowing()) {
            hint.findViewById(R.id.exam_dialog_right).performClick();
        }
        // Both downloads must reach COMPLETED before offline playback is tried.
        waitFor(10102, DownloadState.COMPLETED);
        waitFor(10104, DownloadState.COMPLETED);
        // 关上的下载框不再收下载事件
        popup.findViewById(R.id.li_close).performClick();
        AppFlow.settle();
        // Closing the popup unregisters it from the default EventBus.
        assertFalse(EventBus.getDefault().isRegistered(popup));
        // 下载好的课时离线播放
        VideoCourseBean chapter = course.getPresenter().getVideoListResult().getData().get(0);
        course.onVideoClick(chapter, chapter.getLectures().get(1), true);
        AppFlow.settle();
        // A downloaded lecture opens a separate player activity instead of the header player:
        // lecture 1 opens PolyvPlayerActivity and lecture 3 opens SpeedIjkMediaPlayActivity.
        Intent offline = started();
        assertEquals(PolyvPlayerActivity.class.getName(), offline.getComponent().getClassName());
        course.onVideoClick(chapter, chapter.getLectures().get(3), true);
        AppFlow.settle();
        assertEquals(SpeedIjkMediaPlayActivity.class.getName(), startedName());
    }
}
