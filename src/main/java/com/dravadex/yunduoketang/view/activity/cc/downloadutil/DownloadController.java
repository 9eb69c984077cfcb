/*
 * Manages CC download records. Each record loaded from or added to DataSet gets a
 * DownloaderWrapper in a shared list, and lesson ids are mapped to the video they follow. Wrapper
 * callbacks only set flags. A timer thread calls update(), which posts each changed wrapper to the
 * main thread; there the record is saved to DataSet and every lesson following that video gets its
 * state pushed to YunduoDownloadService. A lesson stops being followed once its video finishes or
 * fails, or when clearCCDownloadListener is called.
 */
package com.dravadex.yunduoketang.view.activity.cc.downloadutil;

import android.os.Handler;
import android.os.Looper;

import com.bokecc.sdk.mobile.download.Downloader;
import com.dravadex.yunduoketang.service.YunduoDownloadService;
import com.dravadex.yunduoketang.util.DateUtil;
import com.dravadex.yunduoketang.view.activity.cc.DataSet;
import com.dravadex.yunduoketang.view.activity.cc.DownloadInfo;
import com.dravadex.yunduoketang.view.typeEnum.DownloadState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * CC下载管理：DataSet中的下载记录各对应一个DownloaderWrapper；按lessonId保存监听，
 * update()每200ms把进度和状态写回DataSet，并更新YunduoDownloadService中的下载状态
 */
public class DownloadController {

    /**
     * Copy-on-write, so the timer thread can iterate while the main thread adds or removes
     * wrappers without a ConcurrentModificationException.
     */
    public static List<DownloaderWrapper> downloadingList = new CopyOnWriteArrayList<DownloaderWrapper>();

    /**
     * Maps a lesson id to the video id it follows. Several lessons may follow one video, but each
     * lesson follows at most one. Every access locks on the map itself.
     */
    private static final Map<Long, String> listenerMap = new HashMap<Long, String>();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * 从DataSet读取下载记录，未完成的记录置为暂停
     */
    public static void init() {
        // Old wrappers are paused before they are dropped, because the list is rebuilt with new
        // wrappers that do not own their downloaders.
        for (DownloaderWrapper wrapper : downloadingList) {
            wrapper.pause();
        }
        List<DownloaderWrapper> list = new ArrayList<DownloaderWrapper>();
        for (DownloadInfo info : DataSet.getDownloadInfos()) {
            if (info.getStatus() != Downloader.FINISH) {
                info.setStatus(Downloader.PAUSE);
            }
            list.add(new DownloaderWrapper(info));
        }
        // Clear and addAll are separate steps, so a reader on the timer thread can briefly see an
        // empty list.
        downloadingList.clear();
        downloadingList.addAll(list);
    }

    public static DownloaderWrapper getDownloaderWrapperByVid(String vid) {
        for (DownloaderWrapper wrapper : downloadingList) {
            if (wrapper.getDownloadInfo().getVideoId().equals(vid)) {
                return wrapper;
            }
        }
        return null;
    }

    public static void insertDownloadInfo(String vid, String title, int definition) {
        // The record starts in WAIT with zero progress, and no download is started. No check is
        // made for an existing record with the same vid.
        DownloadInfo info = new DownloadInfo(vid, title, Downloader.WAIT, 0, 0, definition, DateUtil.getTimeMillis());
        DataSet.addDownloadInfo(info);
        downloadingList.add(new DownloaderWrapper(info));
    }

    /**
     * 只从下载列表移除，DataSet中的记录由调用方决定是否删除
     */
    public static void deleteDownloadInfo(DownloaderWrapper wrapper) {
        downloadingList.remove(wrapper);
    }

    public static void addCCDownloadListener(YunduoDownloadService service, long lessonId, String vid) {
        synchronized (listenerMap) {
            // Replaces any video this lesson followed before.
            listenerMap.put(lessonId, vid);
        }
    }

    /**
     * 移除监听并暂停下载
     *
     * @return 该lessonId有监听时返回true
     */
    public static boolean clearCCDownloadListener(long lessonId, String vid) {
        synchronized (listenerMap) {
            if (listenerMap.remove(lessonId) == null) {
                return false;
            }
        }
        DownloaderWrapper wrapper = getDownloaderWrapperByVid(vid);
        if (wrapper != null) {
            wrapper.pause();
        }
        return true;
    }

    /**
     * 由定时器线程调用，出错时跳过该条记录，定时器不会因此停止；
     * 状态在主线程上更新，不会覆盖主线程上刚做的暂停或删除
     */
    public static void update() {
        for (final DownloaderWrapper wrapper : downloadingList) {
            if (!wrapper.changed) {
                continue;
            }
            // Cleared before posting, so callbacks that fire after this point mark the wrapper
            // again and are picked up on a later tick.
            wrapper.changed = false;
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    Map<Long, String> listeners;
                    synchronized (listenerMap) {
                        // The snapshot is taken on the main thread, so the per-entry update runs
                        // without holding the lock and can remove entries from the real map.
                        listeners = new HashMap<Long, String>(listenerMap);
                    }
                    try {
                        update(wrapper, listeners);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    private static void update(DownloaderWrapper wrapper, Map<Long, String> listeners) {
        DownloadInfo info = wrapper.getDownloadInfo();
        DataSet.updateDownloadInfo(info);
        for (Map.Entry<Long, String> item : listeners.entrySet()) {
            if (!item.getValue().equals(info.getVideoId())) {
                continue;
            }
            // Error is checked first because handleException also sets the status to PAUSE; WAIT
            // and PAUSE otherwise send no state. For example, a failed video followed by lessons 7
            // and 9 sends ERROR for both and stops following both.
            if (wrapper.error) {
                removeListener(item.getKey());
                YunduoDownloadService.changeVideoState(item.getKey(), item.getValue(), DownloadState.ERROR);
            } else if (info.getStatus() == Downloader.FINISH) {
                removeListener(item.getKey());
                YunduoDownloadService.changeVideoState(item.getKey(), item.getValue(), DownloadState.COMPLETED);
            } else if (info.getStatus() == Downloader.DOWNLOAD) {
                YunduoDownloadService.changeVideoState(item.getKey(), item.getValue(), DownloadState.DOWNLOGING);
            }
        }
    }

    private static void removeListener(long lessonId) {
        synchronized (listenerMap) {
            listenerMap.remove(lessonId);
        }
    }
}
