/*
 * Keeps the app's video-download bookkeeping for two storage types, BLVS (Polyv downloaders) and
 * CC (DownloadController wrappers), in static state shared by all callers. A map keyed by lesson
 * id mirrors the DownLoadVideo rows of the DAO session. changeVideoState updates an entry,
 * persists the new state name and posts a DownloadStateEvent on the default EventBus for the UI.
 * Adding a video either resumes the stored entry or creates one and sends it down a per-type path
 * that ends in addDownloadListener, which attaches a progress listener and starts the downloader;
 * pausing goes through clearDownloadListener. The first getInstance call reloads the map through
 * the session stored by setmDaoSession and starts a 200 ms timer that drives
 * DownloadController.update.
 */
package com.dravadex.yunduoketang.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.bokecc.sdk.mobile.download.Downloader;
import com.bokecc.sdk.mobile.download.OnProcessDefinitionListener;
import com.bokecc.sdk.mobile.exception.DreamwinException;
import com.easefun.polyvsdk.BitRateEnum;
import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.easefun.polyvsdk.Video;
import com.easefun.polyvsdk.bean.PolyvDownloadInfo;
import com.easefun.polyvsdk.database.PolyvDownloadSQLiteHelper;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.DownLoadVideo;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.DateUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.view.activity.cc.ConfigUtil;
import com.dravadex.yunduoketang.view.activity.cc.DataSet;
import com.dravadex.yunduoketang.view.activity.cc.MediaUtil;
import com.dravadex.yunduoketang.view.activity.cc.downloadutil.DownloadController;
import com.dravadex.yunduoketang.view.activity.cc.downloadutil.DownloaderWrapper;
import com.dravadex.yunduoketang.view.event.BaseEvent;
import com.dravadex.yunduoketang.view.event.DownloadStateEvent;
import com.dravadex.yunduoketang.view.typeEnum.DownloadState;
import com.dravadex.yunduoketang.view.typeEnum.VideoStorageTypeEnum;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class YunduoDownloadService extends Service {
    String TAG = getClass().getSimpleName();

    /**
     * Created lazily by getInstance; the first creation also runs initDownloadConfig.
     */
    private static YunduoDownloadService instance;
    /**
     * Lesson id to download record, and also the lock object for every read and write of that
     * record; initDownloadConfig swaps in a new map, and getVideoMap hands out the live map, not a
     * copy.
     */
    private static Map<Long, DownLoadVideo> videoMap = new HashMap<Long, DownLoadVideo>();
    private static PolyvDownloadSQLiteHelper downloadSQLiteHelper;
    private static DaoSession mDaoSession;
    /**
     * Replaced on each initDownloadConfig, because a cancelled Timer cannot take new tasks.
     */
    static Timer timer = new Timer();
    /**
     * Used as the CC bitrate until an existing wrapper or the definition query supplies one; the
     * definition fallbacks in queryCCDefinition use the same value, 10.
     */
    private static final int CC_DEFAULT_DEFINITION = 10; //cc默认清晰度

    public static Map<Long, DownLoadVideo> getVideoMap() {
        return videoMap;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service can only be started, never bound.
        return null;
    }

    public static PolyvDownloadSQLiteHelper getDownloadSQLiteHelper() {
        return downloadSQLiteHelper;
    }

    public static EventBus getEventBus() {
        return EventBus.getDefault();
    }

    /**
     * Pauses only the CC wrappers in DownloadController.downloadingList; Polyv downloaders are not
     * touched here.
     */
    public static void pauseAllDownloader() {
        for (DownloaderWrapper downloader : DownloadController.downloadingList) {
            downloader.pause();
        }
    }

    public static void setmDaoSession(DaoSession daoSession) {
        // An empty session or the one already held is ignored, so repeated calls with the same
        // object do nothing.
        if (!CheckUtil.isNotEmpty(daoSession) || daoSession == mDaoSession) {
            return;
        }
        mDaoSession = daoSession;
    }

    /**
     * The first call builds the instance, reloads the download state and starts the Android
     * service on the application context; later calls return the cached object.
     */
    public static YunduoDownloadService getInstance() {
        if (CheckUtil.isEmpty(instance)) {
            instance = new YunduoDownloadService();
            initDownloadConfig();//初始化下载所需的数据
            YunduoDownloadService.startDownladService(YunApplation.context);
        }
        return instance;
    }

    /**
     * 更新本地缓存的视频状态，用于UI显示
     *
     * @param lessonId 视频源课程id，
     * @param vid      视频id
     */
    public static void changeVideoState(long lessonId, String vid, DownloadState state) {
        // The lock keeps the read, compare and write from interleaving with adds and deletes. An
        // unknown lesson id changes nothing and posts no event.
        synchronized (videoMap) {

            DownLoadVideo video = videoMap.get(lessonId);

            if (CheckUtil.isNotEmpty(video)) {

                // The names are compared ignoring case; when they match, the database is not
                // written but the event is still posted, so the UI refreshes either way.
                if (!video.getState()
                        .equalsIgnoreCase(state.getName())) {
                    video.setState(state.getName());
                    SqlUtil.updateDownLoadVideoState(mDaoSession, lessonId,
                                                     vid, state.getName());
                }

                videoMap.put(lessonId, video);
                getEventBus().post(new DownloadStateEvent(lessonId, vid, state));
            }

        }
    }

    /**
     * 根据lessonId 获取该视频的状态
     *
     * @param lessonId 源课程id
     * @return
     */
    public static DownloadState getVideoState(long lessonId) {
        // A lesson with no entry is reported as NORMAL.
        synchronized (videoMap) {
            DownLoadVideo video = videoMap.get(lessonId);
            if (CheckUtil.isNotEmpty(video))
                return DownloadState.getTypeEnumByName(video.getState());
            return DownloadState.NORMAL;
        }
    }

    /**
     * 判断videoMap里面是否含有该视频
     *
     * @param lessonId
     * @return
     */
    private static boolean isContain(long lessonId) {
        // Java monitors are reentrant, so the nested lock inside getDownLoadVideoFromMap on the
        // same map does not block.
        synchronized (videoMap) {
            DownLoadVideo video = getDownLoadVideoFromMap(lessonId);
            return CheckUtil.isNotEmpty(video);
        }
    }

    /**
     * 向videoMap里添加下载文件，并保存到数据库
     *
     * @param video
     */
    private void addDownLoadVideoToMap(DownLoadVideo video) {
        // The map and the database row change under the same lock; insertOrReplace means adding a
        // lesson again overwrites its row.
        synchronized (videoMap) {
            videoMap.put(video.getLessonId(), video);
            mDaoSession.getDownLoadVideoDao()
                    .insertOrReplace(video);
        }
    }

    /**
     * Order matters: rows for the current user and company are read first, unfinished entries of
     * the old map are paused, and only then is the map replaced; the Polyv helper, queue size, CC
     * data and the update timer are set up after that.
     */
    private static void initDownloadConfig() {
        List<DownLoadVideo> list = SqlUtil
                .getDownLoadVideoListWithUserAndCompany(mDaoSession,
                                                        Setting.getInstance(YunApplation.context)
                                                                .getUserId(),
                                                        Setting.getInstance(YunApplation.context)
                                                                .getCompanyId());
        synchronized (videoMap) {
            // Runs on the map from any earlier initialisation, marking its unfinished downloads
            // PAUSEING before they are dropped; on the first call the map is empty.
            stopAllDownLoadVideo();
            // Later synchronized blocks lock this new object, not the old one.
            videoMap = new HashMap<Long, DownLoadVideo>();

            if (CheckUtil.isNotEmpty(list)) {

                for (DownLoadVideo item : list) {
                    // If two rows share a lesson id, the later one in the list wins.
                    videoMap.put(item.getLessonId(), item);
                }
            }
        }
        downloadSQLiteHelper = PolyvDownloadSQLiteHelper
                .getInstance(YunApplation.context);

        // At most three Polyv downloads run at once; the rest wait in the library's queue.
        PolyvDownloaderManager.setDownloadQueueCount(3);// 设置同时下载的数量，为3个

        DataSet.init(YunApplation.context);
        //初始化cc下载的数据
        DownloadController.init();

        // The old timer is cancelled and a new one made, because scheduling on a cancelled Timer
        // throws IllegalStateException.
        timer.cancel();
        timer = new Timer();
        // The first poll runs after 200 ms and then every 200 ms on the timer's own thread, not
        // the main thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                DownloadController.update();
            }
        }, 200, 200);
    }

    /**
     * 根据lessonId从本地缓存videoMap里面获取该视频信息
     *
     * @param lessonId 源课程id
     * @return
     */
    public static DownLoadVideo getDownLoadVideoFromMap(long lessonId) {
        synchronized (videoMap) {

            // Returns null when the lesson has no entry.
            return videoMap.get(lessonId);
        }
    }

    public static void startDownladService(Context context) {
        // A null context makes this a no-op.
        if (CheckUtil.isEmpty(context)) {
            return;
        }
        Intent intent = new Intent(context, YunduoDownloadService.class);
        context.startService(intent);

    }

    /**
     * 第一步，向缓存中(videoMap)中添加下载信息，筛选相同信息，然后下载所需的视频
     *
     * @param videoList
     */
    public void addDownLoadVideoList(List<DownLoadVideo> videoList) {
        // Each item goes through addDownLoadVideo on its own, so one known lesson does not stop
        // the others from being added.
        if (CheckUtil.isNotEmpty(videoList)) {
            for (DownLoadVideo item : videoList) {
                addDownLoadVideo(item);
            }
        }
    }

    /**
     * 向videoMap里面添加视频，添加完之后直接开始下载
     *
     * @param video
     */
    public void addDownLoadVideo(DownLoadVideo video) {
        // The lesson id decides the branch: a known lesson is resumed from its stored entry, while
        // an unknown one is created through the path for its storage type. Storage types other
        // than BLVS and CC fall through both switches and nothing happens.
        if (CheckUtil.isEmpty(video)) {
            return;
        }
        VideoStorageTypeEnum storageType = VideoStorageTypeEnum
                .getTypeEnumByName(video.getStorageType());
        boolean isContain = isContain(video.getLessonId());
        if (isContain) {
            switch (storageType) {
                case VIDEO_STORAGE_TYPE_BLVS:
                    // The stored entry is used, not the argument, so fields such as bitrate passed
                    // in for a known lesson are ignored.
                    DownLoadVideo temp = getDownLoadVideoFromMap(video.getLessonId());
                    DownloadState state = DownloadState.getTypeEnumByName(temp.getState());
                    // Only a stored entry that is not finished or already queued is restarted; for
                    // example, PAUSEING becomes WAITING and then gets a listener.
                    if (state != DownloadState.COMPLETED && state != DownloadState.WAITING
                            && state != DownloadState.DOWNLOGING) {
                        //下载保利威视的视频
                        changeVideoState(temp.getLessonId(), temp.getVid(), DownloadState.WAITING);
                        addDownloadListener(temp);
                    }
                    break;
                // Same rule as the BLVS branch, applied to the CC entry.
                case VIDEO_STORAGE_TYPE_CC:
                    DownLoadVideo cv = getDownLoadVideoFromMap(video.getLessonId());
                    DownloadState ccState = DownloadState.getTypeEnumByName(cv.getState());
                    if (ccState != DownloadState.COMPLETED && ccState != DownloadState.WAITING
                            && ccState != DownloadState.DOWNLOGING) {
                        //下载cc的视频
                        changeVideoState(cv.getLessonId(), cv.getVid(), DownloadState.WAITING);
                        addDownloadListener(cv);
                    }
                    break;

            }
        } else {
            //根据储存方式
            switch (storageType) {
                case VIDEO_STORAGE_TYPE_BLVS:
                    downLoadBLBSVideo(video);
                    break;
                case VIDEO_STORAGE_TYPE_CC:
                    downLoadCCVideo(video);
                    break;
            }
        }
    }

    /**
     * 删除缓存文件，如果是正在下载，或等待下载，则需要先暂停下载
     *
     * @param videoList
     */
    public void deleteDownLoadVideoList(List<DownLoadVideo> videoList) {
        // Each video is deleted on its own; lessons not in the map are skipped by
        // deleteDownLoadVideo.
        if (CheckUtil.isNotEmpty(videoList)) {
            for (DownLoadVideo lv : videoList) {
                deleteDownLoadVideo(lv);
            }
        }

    }

    /**
     * 删除视频
     *
     * @param video
     */
    public void deleteDownLoadVideo(DownLoadVideo video) {
        if (CheckUtil.isEmpty(video)) {
            return;
        }
        synchronized (videoMap) {
            // Runs inside the map lock, so an add cannot slip in between the check and the
            // removal.
            boolean isContain = isContain(video.getLessonId());

            if (isContain) {
                List<DownLoadVideo> list = new ArrayList<DownLoadVideo>();
                list.add(video);
                // The listener must be cleared before the removal below, because
                // clearDownloadListener looks the entry up again in the map by lesson id.
                clearDownloadListener(getDownLoadVideoFromMap(video.getLessonId()));
                // Both the Polyv helper and the DAO session are passed, with the current user and
                // company, so the database rows of both storage types can be removed in one call.
                SqlUtil.delecteDownLoadVideo(downloadSQLiteHelper,
                                             mDaoSession, list,
                                             Setting.getInstance(YunApplation.context)
                                                     .getUserId(),
                                             Setting.getInstance(YunApplation.context)
                                                     .getCompanyId());

                videoMap.remove(video.getLessonId());

                // Code 1000 is the same event posted after new downloads are added, telling list
                // screens to reload.
                getEventBus().post(new BaseEvent(1000));

            }
        }
    }

    /**
     * 恢复所有video下载
     */
    public void startAllDownLoadVideo() {
        // Only ERROR and PAUSEING entries are resumed; WAITING, DOWNLOGING, COMPLETED and NORMAL
        // entries are left alone.
        synchronized (videoMap) {
            for (Map.Entry<Long, DownLoadVideo> item : videoMap.entrySet()) {
                DownLoadVideo tempLv = item.getValue();
                DownloadState state = DownloadState.getTypeEnumByName(tempLv.getState());
                if (state == DownloadState.ERROR || state == DownloadState.PAUSEING) {
                    // changeVideoState puts the same key back into the map being iterated;
                    // replacing the value of an existing HashMap key is not a structural change,
                    // so the iteration continues.
                    changeVideoState(tempLv.getLessonId(), tempLv.getVid(), DownloadState.WAITING);
                    addDownloadListener(tempLv);
                }

            }
        }
    }

    /**
     * 暂停所有下载，对于已经下载好的视频，不做处理直接跳过
     */
    public static void stopAllDownLoadVideo() {
        // Static so that initDownloadConfig can call it before any instance exists.
        synchronized (videoMap) {
            for (Map.Entry<Long, DownLoadVideo> item : videoMap.entrySet()) {
                // Each entry has its own try block, so an exception on one video does not stop the
                // others from being paused.
                try {
                    DownLoadVideo tempLv = item.getValue();
                    DownloadState state = DownloadState.getTypeEnumByName(tempLv.getState());
                    // Every state other than COMPLETED, including NORMAL and ERROR, ends up
                    // PAUSEING.
                    if (state != DownloadState.COMPLETED) {
                        clearDownloadListener(tempLv);
                        changeVideoState(tempLv.getLessonId(), tempLv.getVid(),
                                         DownloadState.PAUSEING);
                    }
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * 下载页面点击之后开始或暂停下载，根据储存方式分别处理
     *
     * @param video
     */
    public void startOrPauseDownload(DownLoadVideo video) {

        if (CheckUtil.isEmpty(video)) {
            return;
        }
        // The storage type recorded on the argument picks the handler; other types do nothing.
        VideoStorageTypeEnum storageType = VideoStorageTypeEnum
                .getTypeEnumByName(video.getStorageType());
        //根据储存方式
        switch (storageType) {
            case VIDEO_STORAGE_TYPE_BLVS:
                startOrPauseBLVSDownload(video);
                break;
            case VIDEO_STORAGE_TYPE_CC:
                startOrPauseCCDownload(video);
                break;
        }


    }

    /**
     * Toggles a CC download: an unknown lesson starts a new download, WAITING or DOWNLOGING
     * pauses, ERROR or PAUSEING resumes, and COMPLETED or NORMAL does nothing.
     */
    public void startOrPauseCCDownload(DownLoadVideo video) {
        if (CheckUtil.isEmpty(video)) {
            return;
        }
        boolean isContain = isContain(video.getLessonId());
        if (!isContain) {
            downLoadCCVideo(video);
            return;
        }
        DownLoadVideo temp = getDownLoadVideoFromMap(video.getLessonId());
        DownloadState state = getVideoState(temp.getLessonId());
        switch (state){
            case WAITING:
            case DOWNLOGING:
                // Here the state is set before the listener is cleared; the BLVS toggle below does
                // these two steps in the opposite order.
                changeVideoState(temp.getLessonId(), temp.getVid(), DownloadState.PAUSEING);
                clearDownloadListener(temp);
                break;
            case ERROR:
            case PAUSEING:
                changeVideoState(temp.getLessonId(), temp.getVid(), DownloadState.WAITING);
                addDownloadListener(temp);
                break;
        }
    }

    /**
     * Same toggle as the CC version, but new lessons go through the Polyv path.
     */
    public void startOrPauseBLVSDownload(DownLoadVideo video) {
        if (CheckUtil.isEmpty(video)) {
            return;
        }
        boolean isContain = isContain(video.getLessonId());
        if (!isContain) {
            downLoadBLBSVideo(video);
            return;
        }
        DownLoadVideo temp = getDownLoadVideoFromMap(video.getLessonId());
        DownloadState state = getVideoState(temp.getLessonId());
        switch (state){
            case WAITING:
            case DOWNLOGING:
                clearDownloadListener(temp);
                changeVideoState(temp.getLessonId(), temp.getVid(), DownloadState.PAUSEING);
                break;
            case ERROR:
            case PAUSEING:
                changeVideoState(temp.getLessonId(), temp.getVid(), DownloadState.WAITING);
                addDownloadListener(temp);
                break;
        }
    }

    /**
     * 下载cc视频，需要判断该视频是否正在预下载或者正在下载，如果正在预下载，或下载，则将该视频状态置为等待下载或下载中
     *
     * @param video 需要下载的bean
     */
    private void downLoadCCVideo(DownLoadVideo video) {
        if (CheckUtil.isEmpty(video)) {
            return;
        }
        // An existing wrapper for this vid means the CC controller already knows the file, so its
        // definition and status are reused instead of starting over.
        DownloaderWrapper downloaderWrapper = DownloadController.getDownloaderWrapperByVid(video.getVid());
        DownloadState initialState = DownloadState.WAITING;
        // The default is set first and overwritten when a wrapper exists.
        video.setBitrate(CC_DEFAULT_DEFINITION);
        if (CheckUtil.isNotEmpty(downloaderWrapper)) {
            video.setBitrate(downloaderWrapper.getDownloadInfo().getDefinition());
            // A wrapper status of 200 is recorded as DOWNLOGING and 400 as COMPLETED; any other
            // status leaves WAITING.
            switch (downloaderWrapper.getDownloadInfo().getStatus()) {
                case 200:
                    initialState = DownloadState.DOWNLOGING;
                    break;
                case 400:
                    initialState = DownloadState.COMPLETED;
                    break;
            }
        }
        // The record is stamped with a creation time and the current company and user, which
        // initDownloadConfig uses to reload it later.
        video.setCreatedate(DateUtil.getTimeMillis());
        video.setState(initialState.getName());
        video.setCompanyId(Setting.getInstance(YunApplation.context).getCompanyId());
        video.setUserId(Setting.getInstance(YunApplation.context).getUserId());
        // The entry is stored before the events are posted, so subscribers reading the map already
        // see it.
        addDownLoadVideoToMap(video);
        getEventBus().post(new BaseEvent(1000));
        getEventBus().post(new DownloadStateEvent(video.getLessonId(), video.getVid(), initialState));
        // The listener is attached here only to an existing, unfinished wrapper. The definition
        // query runs only when no wrapper exists yet, and its callback attaches the listener.
        if (CheckUtil.isNotEmpty(downloaderWrapper)) {
            if (initialState != DownloadState.COMPLETED) {
                addDownloadListener(video);
            }
        } else {
            queryCCDefinition(video);
        }
    }

    /**
     * 查询cc文件的清晰度，清晰度是新的downloader 对象
     *
     * @param lv
     */
    private void queryCCDefinition(final DownLoadVideo lv) {

        // This Downloader is made only to fetch the definition map for the vid, using the
        // credentials in ConfigUtil; the answer arrives in the listener below.
        Downloader downloader = new Downloader(lv.getVid(), ConfigUtil.USERID, ConfigUtil.API_KEY);

        downloader.setOnProcessDefinitionListener(new OnProcessDefinitionListener() {

            @Override
            public void onProcessDefinition(HashMap<Integer, String> definitionMap) {

                // An empty answer falls back to key 10 with its label, so the download can still
                // go on.
                if (CheckUtil.isEmpty(definitionMap)) {
                    //如果该形式下没有对形清晰度，手动添加，这里默认添加清晰
                    definitionMap = new HashMap<Integer, String>();
                    definitionMap.put(10, "清晰");
                }
                downloadCC(lv, definitionMap);
            }

            @Override
            public void onProcessException(DreamwinException e) {
                // A query failure uses the same fallback, so an error still leads to downloadCC.
                HashMap<Integer, String> definitionMap = new HashMap<Integer, String>();
                definitionMap.put(10, "清晰");
                downloadCC(lv, definitionMap);
            }

        });

        downloader.getDefinitionMap();
    }

    /**
     * Picks the smallest definition key: for keys 20 and 10 the sorted list is [10, 20], so 10 is
     * used. An empty map returns without storing or starting anything.
     */
    private void downloadCC(DownLoadVideo video, HashMap<Integer, String> definitionMap) {
        if (CheckUtil.isEmpty(definitionMap)) {
            return;
        }

        List<Integer> keyList = new ArrayList<Integer>();
        for (Integer str : definitionMap.keySet()) {
            keyList.add(str);
        }
        Collections.sort(keyList, new Comparator<Integer>() {
            public int compare(Integer arg0, Integer arg1) {
                return arg0 - arg1;
            }
        });

        int definition = keyList.get(0);
        video.setBitrate(definition);
        // The chosen bitrate is written to the database before the download info is created.
        mDaoSession.getDownLoadVideoDao().insertOrReplace(video);

        // With no wrapper yet, the download info is inserted with the chosen definition; either
        // way addDownloadListener runs, and it looks the wrapper up again, querying definitions
        // once more if it still finds none.
        if (CheckUtil.isEmpty(DownloadController.getDownloaderWrapperByVid(video.getVid()))) {
            String filePath = video.getVid();
            // The file path is the vid, and any existing file there is deleted so the download
            // starts from an empty file.
            File file = MediaUtil.createFile(filePath);
            if (CheckUtil.isNotEmpty(file) && file.exists()) {
                file.delete();
            }
            DownloadController.insertDownloadInfo(video.getVid(), filePath, definition);
            addDownloadListener(video);
        } else {
            addDownloadListener(video);
        }

    }

    /**
     * 下载保利威视的视频，先加载视频信息，再开始下载
     *
     * @param video
     */
    private void downLoadBLBSVideo(DownLoadVideo video) {
        // New Polyv downloads start WAITING at the liuChang bitrate; the real bitrate is chosen
        // once loadBlvsVideo gets the video info.
        if (CheckUtil.isEmpty(video)) {
            return;
        }
        DownloadState state = DownloadState.WAITING;
        video.setBitrate(BitRateEnum.liuChang.getNum());
        video.setCreatedate(DateUtil.getTimeMillis());
        video.setState(state.getName());
        video.setCompanyId(Setting.getInstance(YunApplation.context)
                                   .getCompanyId());
        video.setUserId(Setting.getInstance(YunApplation.context)
                                .getUserId());
        mDaoSession.getDownLoadVideoDao().insertOrReplace(video);
        addDownLoadVideoToMap(video);
        getEventBus().post(new BaseEvent(1000));
        getEventBus().post(new DownloadStateEvent(video.getLessonId(),
                                                  video.getVid(), state));
        //加载视频信息后开始下载
        loadBlvsVideo(video);

    }

    /**
     * 加载视频信息，设置清晰度等，插入到本地保存
     *
     * @param lv
     */
    private void loadBlvsVideo(final DownLoadVideo lv) {
        // Loads the video info asynchronously; the listener is attached only inside the callback.
        Video.loadVideo(lv.getVid(), new Video.OnVideoLoaded() {
            @Override
            public void onloaded(Video video) {
                // A null video leaves the entry WAITING with no listener attached.
                if (null == video) {
                    return;
                }
                // The bitrate becomes the number of rate names for the video's dfNum, so three
                // names give bitrate 3; an empty result keeps the liuChang value.
                int defaultBitRate = BitRateEnum.liuChang.getNum();
                String[] rates = BitRateEnum
                        .getBitRateNameArray(video.getDfNum());
                if (CheckUtil.isNotEmpty(rates)) {
                    defaultBitRate = rates.length;
                }

                PolyvDownloadInfo info = new PolyvDownloadInfo(lv.getVid(),
                                                               video.getDuration(),
                                                               video.getFileSizeMatchVideoType(
                                                                       defaultBitRate),
                                                               defaultBitRate,
                                                               lv.getVideoName());
                // The Polyv database gets the info only once for each vid and bitrate; the isAdd
                // check stops duplicate rows.
                if (null != downloadSQLiteHelper && !downloadSQLiteHelper
                        .isAdd(info)) {
                    downloadSQLiteHelper.insert(info);

                }

                // The bitrate is saved and the entry stored again before the listener is attached,
                // because addDownloadListener rereads the entry from the map.
                lv.setBitrate(defaultBitRate);
                addDownLoadVideoToMap(lv);
                addDownloadListener(lv);
            }
        });
    }

    /**
     * 设置下载监听，根据不同的存储方式设置不同的下载监听
     *
     * @param temp
     */
    private void addDownloadListener(DownLoadVideo temp) {
        if (CheckUtil.isEmpty(temp)) {
            return;
        }
        // The map entry, not the argument, supplies the storage type, vid and bitrate used below.
        temp = getDownLoadVideoFromMap(temp.getLessonId());
        VideoStorageTypeEnum typeEnum = VideoStorageTypeEnum
                .getTypeEnumByName(temp.getStorageType());
        switch (typeEnum) {
            case VIDEO_STORAGE_TYPE_BLVS:
                // Without a Polyv download record the video info is loaded first; its callback
                // comes back here with the record in place.
                if (CheckUtil.isEmpty(downloadSQLiteHelper
                        .getDownloadFileByVid(temp.getVid()))) {
                    loadBlvsVideo(temp);
                } else {
                    // The downloader is found by vid and bitrate, so the bitrate must match the
                    // one used when the download info was inserted.
                    PolyvDownloader polyvDownloader = PolyvDownloaderManager
                            .getPolyvDownloader(temp.getVid(),
                                                temp.getBitrate());
                    // The listener comes from PolyvDownloadController for this service, lesson and
                    // vid, and the download starts only after it is set.
                    polyvDownloader
                            .setPolyvDownloadProressListener(PolyvDownloadController
                                                                     .addPolyvDownloadListener(
                                                                             this,
                                                                             temp.getLessonId(),
                                                                             temp.getVid()));
                    polyvDownloader.start();
                }

                break;
            case VIDEO_STORAGE_TYPE_CC:
                // Without a wrapper, the definition query runs first and leads back here through
                // downloadCC.
                DownloaderWrapper wrapper = DownloadController.getDownloaderWrapperByVid(temp.getVid());
                if (CheckUtil.isEmpty(wrapper)) {
                    queryCCDefinition(temp);
                } else {
                    // The CC listener is registered with the controller before the wrapper is
                    // started, so early progress reaches this service.
                    DownloadController.addCCDownloadListener(this, temp.getLessonId(), temp.getVid());
                    if (CheckUtil.isNotEmpty(wrapper)) {
                        wrapper.start();
                    }

                }

                break;
        }
    }

    /**
     * 根据存储视频的性质，清除视频监听
     *
     * @param temp
     */
    private static void clearDownloadListener(DownLoadVideo temp) {
        if (CheckUtil.isEmpty(temp)) {
            return;
        }
        // The entry is reread from the map by lesson id, so the video must still be in the map
        // when this runs.
        temp = YunduoDownloadService.getDownLoadVideoFromMap(temp.getLessonId());
        VideoStorageTypeEnum typeEnum = VideoStorageTypeEnum
                .getTypeEnumByName(temp.getStorageType());
        switch (typeEnum) {
            case VIDEO_STORAGE_TYPE_BLVS:
                // When the controller does not report the listener as cleared, a Polyv download
                // record for the vid still leads to the downloader being found by vid and bitrate,
                // its listener removed and the download stopped.
                boolean isClear = PolyvDownloadController.clearPolyvDownloadListener(temp.getLessonId(), temp.getVid());
                if (!isClear) {
                    if (CheckUtil.isNotEmpty(YunduoDownloadService
                            .getDownloadSQLiteHelper()
                            .getDownloadFileByVid(temp.getVid()))) {
                        PolyvDownloader polyvDownloader = PolyvDownloaderManager
                                .getPolyvDownloader(temp.getVid(),
                                                    temp.getBitrate());
                        polyvDownloader.setPolyvDownloadProressListener(null);
                        polyvDownloader.stop();
                    }
                }

                break;
            case VIDEO_STORAGE_TYPE_CC:
                // As in the BLVS case, when the controller does not report the listener as
                // cleared, any wrapper for the vid is paused directly.
                boolean isCCClear = DownloadController.clearCCDownloadListener(temp.getLessonId(), temp.getVid());
                if (!isCCClear) {
                    DownloaderWrapper wrapper = DownloadController.getDownloaderWrapperByVid(temp.getVid());
                    if (CheckUtil.isNotEmpty(wrapper)) {
                        wrapper.pause();
                    }
                }

                break;
        }

    }
}
