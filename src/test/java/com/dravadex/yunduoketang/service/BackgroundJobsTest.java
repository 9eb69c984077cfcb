/*
 * Drives the app's background work through Robolectric and the AppFlow helpers against seeded
 * data. The app keeps this work in static singletons: the DaoSession, the download engine instance
 * and the socket service. Each test therefore enters the school first, and the helpers drain
 * Robolectric's queue of started services before reading the one they need. Services are never run
 * by Robolectric on their own, so each test creates and drives them itself and then settles the
 * main looper.
 */
package com.dravadex.yunduoketang.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.data.DeviceInfoManager;
import com.dravadex.yunduoketang.database.bean.DownLoadVideo;
import com.dravadex.yunduoketang.database.bean.TikuUserBatch;
import com.dravadex.yunduoketang.database.bean.TikuUserBatchNet;
import com.dravadex.yunduoketang.database.bean.TikuUserBatchTopic;
import com.dravadex.yunduoketang.database.bean.TikuUserExercise;
import com.dravadex.yunduoketang.database.bean.TikuUserExerciseNet;
import com.dravadex.yunduoketang.database.bean.TikuUserWrong;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.database.dao.TikuUserBatchTopicNetDao;
import com.dravadex.yunduoketang.testsupport.AppFlow;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.view.activity.MainActivity;
import com.dravadex.yunduoketang.view.activity.MyDownloadActivity;
import com.dravadex.yunduoketang.view.activity.SettingActivity;
import com.dravadex.yunduoketang.view.activity.ShowActivity;
import com.dravadex.yunduoketang.view.activity.SubjectActivity;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;
import com.dravadex.yunduoketang.view.dialog.CheckInfoDialog;
import com.dravadex.yunduoketang.view.event.DownloadStateEvent;
import com.dravadex.yunduoketang.view.typeEnum.DownloadState;
import com.easefun.polyvsdk.PolyvDownloaderManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import okhttp3.WebSocket;

/**
 * 后台和被调起的任务：题库记录同步、视频下载引擎、登录后重查学员信息、推送别名、长连接、安装包的FileProvider
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {
    /** 种子数据里没有填写学员信息的用户(userId 3) */
    private static final String NEW_PHONE = "13800000009";

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** 丢掉此前页面启动的服务，返回 activity 刚启动的服务 */
    private static Intent serviceStartedBy(Class<? extends Activity> cls) {
        while (shadowOf(app()).getNextStartedService() != null) ;
        // getNextStartedService removes one intent per call, so after the drain above, the intent
        // returned here is the first one cls started, or null if it started none.
        AppFlow.start(cls);
        return shadowOf(app()).getNextStartedService();
    }

    /** 像系统一样运行 IntentService，等同步的请求链走完 */
    private static SubjectService run(Intent intent) {
        // The service is created by Robolectric, but onHandleIntent runs directly on the test
        // thread instead of a worker thread.
        SubjectService service = Robolectric.buildIntentService(SubjectService.class, intent).create().get();
        service.onHandleIntent(intent);
        // Settles up to 8 times while YunApplation.isTikuSyning is set, then once more, so the
        // request chain the service started can finish. If the flag stays set after 8 rounds, the
        // asserts that follow decide.
        for (int i = 0; i < 8 && YunApplation.isTikuSyning; i++) AppFlow.settle();
        AppFlow.settle();
        return service;
    }

    private static void logIn(String phone) {
        LoginActivity login = AppFlow.start(LoginActivity.class);
        AppFlow.type(login, R.id.login_num_edit, phone);
        AppFlow.type(login, R.id.login_password_edit, AppFlow.PASSWORD);
        AppFlow.click(login, R.id.login_enter_btn);
    }

    private static void confirmLatestDialog() {
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_dialog_configm).performClick();
        AppFlow.settle();
    }

    /**
     * Seeds local records for user 2: a finished paper exercise, a chapter exercise with its batch
     * and one topic, and a wrong-topic record marked for sync. A guest sync must leave them alone,
     * a logged-in sync must upload them, and a sync on an emptied device must fetch them back.
     */
    @Test
    public void subjectServiceUploadsAndDownloadsRecords() throws Exception {
        AppFlow.enterSchool();
        DaoSession dao = YunApplation.getMDaoSession();
        TikuUserExercise done = new TikuUserExercise();
        done.setExerciseName("模拟卷一");
        done.setExerciseType("EXERCISE_TYPE_PAPER");
        done.setStatus("EXERCISE_STATUS_FINISH");
        done.setUserId(2);
        done.setTotalTopic(5);
        dao.getTikuUserExerciseDao().insert(done);
        // 章节练习: 做题记录的 exerciseId 和每道题的 batchId 指向它的一批题
        TikuUserBatch batch = new TikuUserBatch();
        batch.setBatchName("第一章练习");
        batch.setUserId(done.getUserId());
        batch.setTotalTopic(1);
        dao.getTikuUserBatchDao().insert(batch);
        TikuUserBatchTopic batchTopic = new TikuUserBatchTopic();
        // greenDAO fills the batch id into the entity on insert. The topic and, below, the chapter
        // exercise both link to the batch by that id.
        batchTopic.setBatchId(batch.getId().intValue());
        batchTopic.setTopicId(7);
        dao.getTikuUserBatchTopicDao().insert(batchTopic);
        TikuUserExercise chapter = new TikuUserExercise();
        chapter.setExerciseName("第一章练习");
        chapter.setExerciseType("EXERCISE_TYPE_CHAPTER");
        chapter.setStatus("EXERCISE_STATUS_FINISH");
        chapter.setUserId(done.getUserId());
        chapter.setExerciseId(batch.getId().intValue());
        chapter.setTotalTopic(1);
        dao.getTikuUserExerciseDao().insert(chapter);
        TikuUserWrong wrong = new TikuUserWrong();
        wrong.setTopicId(7);
        wrong.setUserId(2);
        // syncFlag 1 marks the record as pending. After the later sync it must read 0 and carry a
        // remote id.
        wrong.setSyncFlag(1);
        dao.getTikuUserWrongDao().insert(wrong);

        // 游客：ShowActivity 启动的同步不发请求，本地记录原样保留
        run(serviceStartedBy(ShowActivity.class));
        assertEquals(2, dao.getTikuUserExerciseDao().count());
        assertEquals(0, dao.getTikuUserExerciseNetDao().count());

        AppFlow.logIn();
        Intent records = serviceStartedBy(ShowActivity.class);
        // After login, ShowActivity starts the service with the user-record sync type, carried in
        // the KEY_TYPE extra.
        assertEquals(SubjectService.SYNC_USERRECORD, records.getStringExtra(SubjectService.KEY_TYPE));
        run(records);
        // Uploaded rows leave the local exercise table and reappear in the Net table with a remote
        // id from the server.
        assertEquals(0, dao.getTikuUserExerciseDao().count());
        TikuUserExerciseNet uploaded = dao.getTikuUserExerciseNetDao().loadAll().get(0);
        assertTrue(uploaded.getRemoteId() > 0);
        assertEquals("模拟卷一", uploaded.getExerciseName());
        assertEquals(1, chapterBatchTopics(dao));

        // 换一台手机：本地没有记录时从服务器取回
        dao.getTikuUserExerciseNetDao().deleteAll();
        dao.getTikuUserBatchNetDao().deleteAll();
        dao.getTikuUserBatchTopicNetDao().deleteAll();
        Intent wrongCollect = serviceStartedBy(SubjectActivity.class);
        run(wrongCollect);
        assertEquals(uploaded.getRemoteId(), dao.getTikuUserExerciseNetDao().loadAll().get(0).getRemoteId());
        assertEquals(1, chapterBatchTopics(dao));
        TikuUserWrong synced = dao.getTikuUserWrongDao().load(wrong.getId());
        assertEquals(0, synced.getSyncFlag());
        assertTrue(synced.getRemoteId() > 0);
    }

    /** 同步后的章节练习记录找得到它的一批题时, 这批题的题数 */
    private static int chapterBatchTopics(DaoSession dao) {
        for (TikuUserExerciseNet e : dao.getTikuUserExerciseNetDao().loadAll()) {
            if (!"第一章练习".equals(e.getExerciseName())) continue;
            TikuUserBatchNet batch = SqlUtil.getBatchByUserExercise(dao, e);
            assertNotNull("no batch for the chapter exercise", batch);
            // Counts topics whose batchId equals the batch's remote id, so the count checks that
            // server ids, not local ones, link topics to batches after upload and download.
            return dao.getTikuUserBatchTopicNetDao().queryBuilder().where(TikuUserBatchTopicNetDao.Properties.BatchId.eq(batch.getRemoteId())).list().size();
        }
        throw new AssertionError("no chapter exercise");
    }

    /**
     * Records the state of every DownloadStateEvent posted on the default EventBus while
     * registered, in posting order.
     */
    public static class StateLog {
        final List<DownloadState> states = new ArrayList<>();

        @Subscribe
        public void onEvent(DownloadStateEvent event) {
            states.add(event.getState());
        }
    }

    /** 下载服务: 第一次取用时启动它 */
    private static YunduoDownloadService downloadEngine() {
        while (shadowOf(app()).getNextStartedService() != null) ;
        // Clearing the cached static instance makes getInstance build the engine again and start
        // its service for this test.
        ReflectionHelpers.setStaticField(YunduoDownloadService.class, "instance", null);
        YunduoDownloadService engine = YunduoDownloadService.getInstance();
        Intent started = shadowOf(app()).getNextStartedService();
        // Robolectric only records the started intent, so the service is created here and given
        // its start command by hand.
        assertEquals(YunduoDownloadService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(YunduoDownloadService.class, started).create().startCommand(0, 1);
        return engine;
    }

    /**
     * The vid is "vid" followed by the lesson id, so lesson 9001 has vid9001, the key used below
     * to find its downloader and its database row.
     */
    private static DownLoadVideo polyvVideo(long lessonId) {
        DownLoadVideo video = new DownLoadVideo();
        video.setCourseId(101L);
        video.setCourseName("一级建造师精讲");
        video.setLessonId(lessonId);
        video.setVideoName("第一讲");
        video.setVid("vid" + lessonId);
        video.setStorageType("blvs");
        return video;
    }

    /**
     * Adds one video and waits for COMPLETED while logging every posted state. The first state
     * must be WAITING, and DOWNLOGING must appear somewhere in the log.
     */
    @Test
    public void downloadEngineWritesFileAndReportsState() throws Exception {
        AppFlow.enterSchool();
        YunduoDownloadService engine = downloadEngine();

        StateLog log = new StateLog();
        EventBus.getDefault().register(log);
        DownLoadVideo video = polyvVideo(9001);
        engine.addDownLoadVideo(video);
        AppFlow.settle();
        AppFlow.waitUntil(() -> YunduoDownloadService.getVideoState(9001) == DownloadState.COMPLETED);
        EventBus.getDefault().unregister(log);

        assertEquals(DownloadState.WAITING, log.states.get(0));
        assertTrue(log.states.contains(DownloadState.DOWNLOGING));
        assertEquals(DownloadState.COMPLETED, YunduoDownloadService.getVideoState(9001));
        File file = PolyvDownloaderManager.getPolyvDownloader("vid9001", YunduoDownloadService.getDownLoadVideoFromMap(9001).getBitrate()).getFile();
        // The finished file must hold 3 × 256 × 1024 = 786,432 bytes. The download row's percent
        // field must equal that byte count, so it stores bytes written rather than a 0–100 value.
        assertEquals(3 * 256 * 1024, file.length());
        assertEquals(file.length(), YunduoDownloadService.getDownloadSQLiteHelper().getDownloadFileByVid("vid9001").getPercent());

        MyDownloadActivity mine = AppFlow.start(MyDownloadActivity.class);
        assertEquals(1, ((RecyclerView) mine.findViewById(R.id.swipe_target)).getAdapter().getItemCount());

        // 没有视频id的课时取不到视频信息，一直等待
        DownLoadVideo noVid = new DownLoadVideo();
        noVid.setCourseId(101L);
        noVid.setLessonId(9002);
        noVid.setVid("");
        noVid.setStorageType("blvs");
        engine.addDownLoadVideo(noVid);
        AppFlow.settle();
        assertEquals(DownloadState.WAITING, YunduoDownloadService.getVideoState(9002));

        engine.deleteDownLoadVideo(video);
        assertEquals(DownloadState.NORMAL, YunduoDownloadService.getVideoState(9001));
    }

    /** 正在下载的视频暂停后不再写, 继续后接着写, 删除后文件没了 */
    @Test
    public void downloadPausesResumesAndDeletes() throws Exception {
        AppFlow.enterSchool();
        YunduoDownloadService engine = downloadEngine();
        DownLoadVideo video = polyvVideo(9003);
        engine.addDownLoadVideo(video);
        // Waits until writing has begun, so the pause below hits a download in progress.
        AppFlow.waitUntil(() -> YunduoDownloadService.getVideoState(9003) == DownloadState.DOWNLOGING);
        File file = PolyvDownloaderManager.getPolyvDownloader("vid9003", YunduoDownloadService.getDownLoadVideoFromMap(9003).getBitrate()).getFile();
        long total = YunduoDownloadService.getDownloadSQLiteHelper().getDownloadFileByVid("vid9003").getFilesize();

        // 暂停(缓存页点正在下载的视频)
        engine.startOrPauseDownload(video);
        assertEquals(DownloadState.PAUSEING, YunduoDownloadService.getVideoState(9003));
        long paused = file.length();
        // Half a second with the looper settled gives a running writer time to grow the file, so
        // an unchanged length shows the writing stopped.
        Thread.sleep(500);
        AppFlow.settle();
        assertEquals(paused, file.length());
        // The paused file is neither empty nor complete, so the resume step checks continuing a
        // partial file.
        assertTrue(paused + " of " + total, paused > 0 && paused < total);
        assertEquals(DownloadState.PAUSEING, YunduoDownloadService.getVideoState(9003));

        // 继续: 接着已写的部分往下写
        engine.startOrPauseDownload(video);
        // Resuming must grow the file beyond its paused length while the state reads downloading,
        // and it must still be short of the total.
        AppFlow.waitUntil(() -> file.length() > paused && YunduoDownloadService.getVideoState(9003) == DownloadState.DOWNLOGING);
        assertTrue(file.length() < total);

        // 删除正在下载的视频
        engine.deleteDownLoadVideo(video);
        assertEquals(DownloadState.NORMAL, YunduoDownloadService.getVideoState(9003));
        // The file must be gone right after delete and still gone half a second later, so no
        // writer left running recreates it. The download row must be removed as well.
        assertFalse(file.exists());
        Thread.sleep(500);
        AppFlow.settle();
        assertFalse(file.exists());
        assertNull(YunduoDownloadService.getDownloadSQLiteHelper().getDownloadFileByVid("vid9003"));
    }

    /**
     * Logs in as a student without filled-in info while MainActivity is paused. On resume the main
     * screen must show CheckInfoDialog once. The push alias must be set at login, cleared at
     * logout and set again for the demo student.
     */
    @Test
    public void loginRearmsInfoCheckAndTagsPushAlias() throws Exception {
        AppFlow.enterSchool();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        AppFlow.settle();
        // 游客不查学员信息
        assertFalse(ShadowDialog.getLatestDialog() instanceof CheckInfoDialog);
        // Pausing the main screen while the login screen runs means the info check has to happen
        // when the main screen resumes.
        main.pause();
        logIn(NEW_PHONE);
        // The alias is set at login, before the main screen resumes, and is read from a static
        // field on JPushInterface.
        assertEquals("ts3", ReflectionHelpers.getStaticField(JPushInterface.class, "alias"));
        main.resume();
        AppFlow.settle();
        Dialog check = ShadowDialog.getLatestDialog();
        assertTrue(check instanceof CheckInfoDialog && check.isShowing());
        check.dismiss();
        // 没有新的登录广播，再次回到主页不再查
        main.pause().resume();
        AppFlow.settle();
        // The latest dialog is the one dismissed above, so not showing means no new check dialog
        // was opened.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        SettingActivity setting = AppFlow.start(SettingActivity.class);
        AppFlow.click(setting, R.id.setting_logout_btn);
        confirmLatestDialog();
        assertNull(ReflectionHelpers.getStaticField(JPushInterface.class, "alias"));
        // 演示学员也有推送别名
        logIn(AppFlow.PHONE);
        assertEquals("ts2", ReflectionHelpers.getStaticField(JPushInterface.class, "alias"));
    }

    @Test
    public void liveSocketStartsOnShowAndEndsOnLeavingSchool() throws Exception {
        AppFlow.enterSchool();
        // mWebSocket is a private field of the socket singleton, read by reflection. It must
        // already be set after entering the school.
        WebSocket socket = ReflectionHelpers.getField(YunduoSocketService.getInstance(), "mWebSocket");
        assertNotNull(socket);
        String url = socket.request().url().toString();
        // The address must carry yunId and then, in that order, additional=5, the school domain
        // and sessionid.
        assertTrue(url, url.contains("service.example:8090/socket?yunId="));
        assertTrue(url, url.contains("&additional=5&domain=" + AppFlow.DOMAIN + "&sessionid="));

        SettingActivity setting = AppFlow.start(SettingActivity.class);
        AppFlow.click(setting, R.id.setting_logout_btn);
        confirmLatestDialog();
        // Logging out through the settings screen must leave the socket field null.
        assertNull(ReflectionHelpers.getField(YunduoSocketService.getInstance(), "mWebSocket"));
    }

    @Test
    public void fileProviderExposesDownloadedApk() throws Exception {
        // The file goes into the download folder given by DeviceInfoManager, which the provider's
        // shared paths must cover. The millisecond timestamp gives each run a distinct name.
        File apk = new File(DeviceInfoManager.getInstance(app()).getFilePath(), System.currentTimeMillis() + ".apk");
        apk.getParentFile().mkdirs();
        byte[] bytes = {0x50, 0x4b, 3, 4};
        Files.write(apk.toPath(), bytes);
        // The package name serves as the provider authority, so the provider has to be registered
        // under that authority for this call to succeed.
        Uri uri = FileProvider.getUriForFile(app(), app().getPackageName(), apk);
        assertEquals("content", uri.getScheme());
        try (Cursor c = app().getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(c.moveToFirst());
            // The provider answers a query with the file's name and its 4-byte size from
            // OpenableColumns.
            assertEquals(apk.getName(), c.getString(c.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(bytes.length, c.getLong(c.getColumnIndex(OpenableColumns.SIZE)));
        }
        // 共享路径以外的文件不给出 Uri
        assertThrows(IllegalArgumentException.class,
                () -> FileProvider.getUriForFile(app(), app().getPackageName(), new File(app().getFilesDir(), "x.apk")));
    }
}
