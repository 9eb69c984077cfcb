/*
 * Robolectric tests that hand CC videos to the download service, wait for its background work to
 * change each video's state, then check the resulting file and drive the cache-management list,
 * the my-downloads list and the player screen. The helpers share the main looper: idle advances it
 * by virtual time, and waitFor mixes looper idling with real sleeps because the state it polls is
 * updated off the test thread. setUp gives the service the application's DAO session before any
 * test adds a download. Each test uses its own course and lesson ids (32/3201, 34/3401, 33/3301).
 */
package com.dravadex.yunduoketang.view.activity.cc;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.DownLoadVideo;
import com.dravadex.yunduoketang.service.YunduoDownloadService;
import com.dravadex.yunduoketang.testsupport.AppFlow;
import com.dravadex.yunduoketang.view.activity.CacheManageActivity;
import com.dravadex.yunduoketang.view.activity.MyDownloadActivity;
import com.dravadex.yunduoketang.view.typeEnum.DownloadState;
import com.dravadex.yunduoketang.view.typeEnum.VideoStorageTypeEnum;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * CC视频下载：交给下载服务的视频下载完成，缓存管理页显示已完成和大小；
 * 我的下载：课程列表 → 缓存管理 → 本地播放；正在下载的视频暂停、继续和删除
 */
@RunWith(RobolectricTestRunner.class)
public class CcDownloadTest {

    /**
     * Advances the main looper's clock by ms and runs the tasks that come due; idle(0) runs only
     * tasks already due.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(ms, MILLISECONDS);
    }

    /** 下载在下载线程写文件，状态由下载服务的定时器线程更新 */
    private static void waitFor(long lessonId, DownloadState state) throws InterruptedException {
        // At most 200 rounds of 20 ms looper time plus 40 ms real sleep, so roughly 8 seconds of
        // real time; if the state never arrives, the assertEquals below reports the state actually
        // reached.
        for (int i = 0; i < 200 && YunduoDownloadService.getVideoState(lessonId) != state; i++) {
            idle(20);
            Thread.sleep(40);
        }
        // Runs main-thread work queued by the last state change before the assertion and before
        // the caller builds activities.
        idle(0);
        assertEquals(state, YunduoDownloadService.getVideoState(lessonId));
    }

    /** 像课程详情的下载弹窗一样把一个CC视频交给下载服务 */
    private static void download(long courseId, long lessonId) {
        DownLoadVideo video = new DownLoadVideo();
        video.setCourseId(courseId);
        video.setCourseName("CC课程" + courseId);
        video.setLessonId(lessonId);
        // The vid is "cc" plus the lesson id, e.g. lesson 3201 gives "cc3201", which is the name
        // the tests pass to MediaUtil.createFile to reach the downloaded file.
        video.setVid("cc" + lessonId);
        video.setVideoName("第" + lessonId + "讲");
        video.setStorageType(VideoStorageTypeEnum.VIDEO_STORAGE_TYPE_CC.getName());
        YunduoDownloadService.getInstance().addDownLoadVideo(video);
    }

    private static View row(Activity activity, int index) {
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        // The list is never attached to a real window, so a forced measure and layout at 1080x1920
        // is what makes it create row views; without it getChildAt has no children to return.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(index);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Before
    public void setUp() {
        YunApplation.downloadHint = true;
        // The service is configured through static calls, so this must run before download() in
        // every test.
        YunduoDownloadService.setmDaoSession(YunApplation.getMDaoSession());
    }

    @Test
    public void downloadFinishesAndShowsInCacheList() throws Exception {
        download(32, 3201);
        waitFor(3201, DownloadState.COMPLETED);
        CacheManageActivity cache = Robolectric.buildActivity(CacheManageActivity.class,
                new Intent().putExtra("COURSE_ID", 32L)).setup().get();
        idle(0);
        assertEquals("第3201讲", text(row(cache, 1), R.id.item_course_name));
        // 256.00KB is 256 * 1024 = 262144 bytes, the same size the next line checks on disk.
        assertEquals("已完成:256.00KB/256.00KB", text(row(cache, 1), R.id.item_download_state));
        assertEquals(256 * 1024, MediaUtil.createFile("cc3201").length());
    }

    @Test
    public void downloadPausesResumesAndDeletes() throws Exception {
        download(34, 3401);
        File file = MediaUtil.createFile("cc3401");
        // Waiting for the first written byte makes the pause below land in the middle of the
        // download.
        AppFlow.waitUntil(() -> file.length() > 0);
        YunduoDownloadService engine = YunduoDownloadService.getInstance();

        // 暂停(缓存页点正在下载的视频): 不再往文件里写
        engine.startOrPauseDownload(YunduoDownloadService.getDownLoadVideoFromMap(3401));
        assertEquals(DownloadState.PAUSEING, YunduoDownloadService.getVideoState(3401));
        long paused = file.length();
        // The real sleep gives the writer thread time to run and idle runs any queued main-thread
        // work; the length must still equal the value taken at pause time.
        Thread.sleep(500);
        idle(500);
        assertEquals(paused, file.length());
        // Proves the pause came before all 262144 bytes were written.
        assertTrue(paused < 256 * 1024);
        assertEquals(DownloadState.PAUSEING, YunduoDownloadService.getVideoState(3401));

        // 继续: 接着写
        engine.startOrPauseDownload(YunduoDownloadService.getDownLoadVideoFromMap(3401));
        AppFlow.waitUntil(() -> file.length() > paused);

        // 删除正在下载的视频: 文件删掉, 不再写
        engine.deleteDownLoadVideo(YunduoDownloadService.getDownLoadVideoFromMap(3401));
        assertEquals(DownloadState.NORMAL, YunduoDownloadService.getVideoState(3401));
        assertFalse(file.exists());
        Thread.sleep(500);
        idle(500);
        assertFalse(file.exists());
    }

    @Test
    public void downloadListOpensCacheAndPlaysOffline() throws Exception {
        download(33, 3301);
        waitFor(3301, DownloadState.COMPLETED);
        MyDownloadActivity my = Robolectric.buildActivity(MyDownloadActivity.class).setup().get();
        idle(0);
        assertEquals("CC课程33", text(row(my, 0), R.id.item_course_name));
        // 1/1 means the course's single lesson is cached.
        assertEquals("已完成  已缓存:1/1", text(row(my, 0), R.id.item_download_state));

        // Tapping the course row must start the cache screen for course 33; that intent is then
        // used to build it.
        row(my, 0).performClick();
        idle(0);
        Intent toCache = shadowOf(my).getNextStartedActivity();
        assertEquals(33L, toCache.getLongExtra("COURSE_ID", 0));
        CacheManageActivity cache = Robolectric.buildActivity(CacheManageActivity.class, toCache).setup().get();
        idle(0);
        row(cache, 1).performClick();
        idle(0);
        Intent toPlay = shadowOf(cache).getNextStartedActivity();
        assertEquals(SpeedIjkMediaPlayActivity.class.getName(), toPlay.getComponent().getClassName());

        SpeedIjkMediaPlayActivity player = Robolectric.buildActivity(SpeedIjkMediaPlayActivity.class, toPlay).setup().get();
        idle(0);
        assertEquals("第3301讲", ((TextView) player.findViewById(R.id.videoIdText)).getText().toString());
        // The player shows a one-minute duration; 2000 ms of looper time moves the position to
        // 00:02.
        assertEquals("01:00", ((TextView) player.findViewById(R.id.videoDuration)).getText().toString());
        idle(2000);
        assertEquals("00:02", ((TextView) player.findViewById(R.id.playDuration)).getText().toString());
        player.findViewById(R.id.iv_play_cc).performClick();
        idle(2000);
        // After tapping iv_play_cc another 2000 ms leaves the position at 00:02, so the tap
        // stopped playback.
        assertEquals("00:02", ((TextView) player.findViewById(R.id.playDuration)).getText().toString());
    }
}
