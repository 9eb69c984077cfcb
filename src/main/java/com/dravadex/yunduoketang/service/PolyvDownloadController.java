/*
 * Tracks Polyv video downloads per lesson. addPolyvDownloadListener records the lessonId-to-vid
 * pair in a shared static map and returns a progress listener. The listener writes progress into
 * the download database through YunduoDownloadService's SQLite helper and pushes DOWNLOGING,
 * COMPLETED or ERROR to YunduoDownloadService.changeVideoState. Success and failure drop the
 * lesson from the map. clearPolyvDownloadListener drops it too, then detaches the listener and
 * stops the downloader. Because of the map check, a second clear, or a clear after the download
 * ended, returns false and stops nothing.
 */
package com.dravadex.yunduoketang.service;

import android.support.annotation.NonNull;

import com.dravadex.yunduoketang.database.bean.DownLoadVideo;
import com.dravadex.yunduoketang.view.typeEnum.DownloadState;
import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.PolyvDownloaderErrorReason;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.easefun.polyvsdk.bean.PolyvDownloadInfo;
import com.easefun.polyvsdk.database.PolyvDownloadSQLiteHelper;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderProgressListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 保利威视下载监听管理：按lessonId保存监听，进度写入PolyvDownloadSQLiteHelper并更新下载状态
 */
public class PolyvDownloadController {

    /**
     * Maps each lessonId to its vid while a listener is live; every access synchronizes on the
     * map, so adds and removes from different threads do not interleave.
     */
    private static final Map<Long, String> listenerMap = new HashMap<Long, String>();

    /**
     * 生成lessonId对应视频的下载监听
     */
    public static IPolyvDownloaderProgressListener addPolyvDownloadListener(YunduoDownloadService service, final long lessonId, final String vid) {
        synchronized (listenerMap) {
            // A second add for the same lessonId replaces the stored vid. Both listeners then
            // share that one entry, so whichever finishes first removes it.
            listenerMap.put(lessonId, vid);
        }
        return new IPolyvDownloaderProgressListener() {
            @Override
            public void onDownload(long current, long total) {
                // Each progress tick writes to the database first and then reports DOWNLOGING, so
                // the state change is sent on every tick, not only the first.
                updateProgress(vid, current, total);
                YunduoDownloadService.changeVideoState(lessonId, vid, DownloadState.DOWNLOGING);
            }

            @Override
            public void onDownloadSuccess() {
                PolyvDownloadInfo info = YunduoDownloadService.getDownloadSQLiteHelper().getDownloadFileByVid(vid);
                if (info != null) {
                    // A stored total of zero or less is replaced by 1, so a stored total of 0
                    // writes 1 of 1 and the record ends with current equal to total.
                    long total = info.getTotal() > 0 ? info.getTotal() : 1;
                    updateProgress(vid, total, total);
                }
                // The lesson leaves the map before COMPLETED is reported, so a clear issued
                // afterwards returns false instead of stopping a finished downloader.
                removeListener(lessonId);
                YunduoDownloadService.changeVideoState(lessonId, vid, DownloadState.COMPLETED);
            }

            @Override
            public void onDownloadFail(@NonNull PolyvDownloaderErrorReason errorReason) {
                // Failure also drops the lesson, so a later clear returns false; no progress write
                // happens on this path.
                removeListener(lessonId);
                YunduoDownloadService.changeVideoState(lessonId, vid, DownloadState.ERROR);
            }
        };
    }

    /**
     * 移除监听并停止下载
     *
     * @return 该lessonId有监听时返回true
     */
    public static boolean clearPolyvDownloadListener(long lessonId, String vid) {
        // The check and the removal are one locked step, so when two clears race, only one gets
        // past here.
        if (!removeListener(lessonId)) {
            return false;
        }
        // The bitrate comes from the service's DownLoadVideo for this lesson; when none is found,
        // the entry is still removed and true is returned without stopping anything.
        DownLoadVideo video = YunduoDownloadService.getDownLoadVideoFromMap(lessonId);
        if (video != null) {
            PolyvDownloader downloader = PolyvDownloaderManager.getPolyvDownloader(vid, video.getBitrate());
            // The listener is detached before stop, so callbacks after this point no longer reach
            // it.
            downloader.setPolyvDownloadProressListener(null);
            downloader.stop();
        }
        return true;
    }

    private static boolean removeListener(long lessonId) {
        synchronized (listenerMap) {
            // The return value tells a tracked lesson from one that is unknown or already
            // finished.
            return listenerMap.remove(lessonId) != null;
        }
    }

    private static void updateProgress(String vid, long current, long total) {
        PolyvDownloadSQLiteHelper helper = YunduoDownloadService.getDownloadSQLiteHelper();
        // A missing helper or an unknown vid makes this a no-op, so progress for a vid with no
        // database record is dropped.
        PolyvDownloadInfo info = helper == null ? null : helper.getDownloadFileByVid(vid);
        if (info != null) {
            helper.update(info, current, total);
        }
    }
}
