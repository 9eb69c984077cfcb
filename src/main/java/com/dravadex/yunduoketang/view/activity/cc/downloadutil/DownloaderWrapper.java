/*
 * Pairs one download record with a lazily created CC Downloader. The downloader's callbacks copy
 * progress and status into the record and raise flags that DownloadController.update() reads. The
 * callbacks only write state; saving and notifying happen elsewhere.
 */
package com.dravadex.yunduoketang.view.activity.cc.downloadutil;

import com.bokecc.sdk.mobile.download.DownloadListener;
import com.bokecc.sdk.mobile.download.Downloader;
import com.bokecc.sdk.mobile.exception.DreamwinException;
import com.dravadex.yunduoketang.view.activity.cc.ConfigUtil;
import com.dravadex.yunduoketang.view.activity.cc.DownloadInfo;
import com.dravadex.yunduoketang.view.activity.cc.MediaUtil;

/**
 * 一条CC下载记录和它的下载器，下载回调写入DownloadInfo，由DownloadController.update()定时读取
 */
public class DownloaderWrapper {
    private final DownloadInfo downloadInfo;
    private Downloader downloader;
    /**
     * 自上次update()以来进度或状态有变化
     */
    volatile boolean changed;
    /**
     * 下载出错，再次start()时清除
     */
    volatile boolean error;

    public DownloaderWrapper(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    public DownloadInfo getDownloadInfo() {
        return downloadInfo;
    }

    /**
     * 开始或继续下载，已完成的不再下载
     */
    public void start() {
        if (downloadInfo.getStatus() == Downloader.FINISH) {
            return;
        }
        // Created once and reused, so a later start() resumes on the same downloader and target
        // file until cancel() clears it.
        if (downloader == null) {
            downloader = new Downloader(MediaUtil.createFile(downloadInfo.getTitle()), downloadInfo.getVideoId(),
                    ConfigUtil.USERID, ConfigUtil.API_KEY);
            downloader.setDownloadDefinition(downloadInfo.getDefinition());
            downloader.setDownloadListener(new DownloadListener() {
                @Override
                public void handleProcess(long start, long end, String videoId) {
                    downloadInfo.setStart(start);
                    downloadInfo.setEnd(end);
                    changed = true;
                }

                @Override
                public void handleException(DreamwinException e, int status) {
                    // A failure is recorded as a pause plus the error flag, so update() can tell
                    // it apart from a user pause.
                    downloadInfo.setStatus(Downloader.PAUSE);
                    error = true;
                    changed = true;
                }

                @Override
                public void handleStatus(String videoId, int status) {
                    downloadInfo.setStatus(status);
                    changed = true;
                }
            });
        }
        // Cleared on each start, so a retried download is no longer reported as failed.
        error = false;
        downloader.start();
    }

    public void pause() {
        if (downloader != null) {
            downloader.pause();
        } else if (downloadInfo.getStatus() != Downloader.FINISH) {
            downloadInfo.setStatus(Downloader.PAUSE);
            changed = true;
        }
    }

    public void cancel() {
        if (downloader != null) {
            downloader.cancel();
            // The next start() builds a fresh downloader. The record's status and progress are
            // left unchanged.
            downloader = null;
        }
    }
}
