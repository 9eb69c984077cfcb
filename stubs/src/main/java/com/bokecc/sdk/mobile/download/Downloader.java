// Plain stand-in for the CC (bokecc) video SDK downloader (com.bokecc.sdk.mobile.download.Downloader).
// No CC server is reached. The definition query answers on the main thread with the two
// definitions every video has here (10 清晰, 20 高清), or an error for an empty video id. A
// download writes the video's bytes (256 KB per 10 of definition) to its file in 16 KB steps, one
// every STEP_MS, on its own thread, so that it can be paused, started again and cancelled while in
// progress; it resumes a partly written file, and reports status (WAIT, DOWNLOAD, PAUSE, FINISH)
// and progress to its listener.
package com.bokecc.sdk.mobile.download;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bokecc.sdk.mobile.exception.DreamwinException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class Downloader {
    public static final int WAIT = 100, DOWNLOAD = 200, PAUSE = 300, FINISH = 400;
    private static final long SIZE_PER_10 = 256 * 1024;
    /** Time one 16 KB step takes. */
    static final long STEP_MS = 100;
    private final String videoId;
    private File file;
    private int definition = 10;
    private OnProcessDefinitionListener definitionListener;
    private DownloadListener listener;
    private volatile Thread worker;

    public Downloader(String videoId, String userId, String apiKey) {
        this.videoId = videoId;
    }

    public Downloader(File file, String videoId, String userId, String apiKey) {
        this(videoId, userId, apiKey);
        this.file = file;
    }

    public void setOnProcessDefinitionListener(OnProcessDefinitionListener listener) {
        definitionListener = listener;
    }

    public void getDefinitionMap() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (definitionListener == null) return;
                if (TextUtils.isEmpty(videoId)) {
                    definitionListener.onProcessException(new DreamwinException("videoId is empty"));
                    return;
                }
                HashMap<Integer, String> map = new HashMap<>();
                map.put(10, "清晰");
                map.put(20, "高清");
                definitionListener.onProcessDefinition(map);
            }
        });
    }

    public void setDownloadDefinition(int definition) { this.definition = definition; }

    public void setDownloadListener(DownloadListener listener) { this.listener = listener; }

    public synchronized void start() {
        if (worker != null) return;
        status(WAIT);
        worker = new Thread(new Runnable() {
            @Override
            public void run() { download(Thread.currentThread()); }
        }, "cc-download-" + videoId);
        worker.start();
    }

    public synchronized void pause() {
        if (worker == null) return;
        worker = null;
        status(PAUSE);
    }

    public synchronized void cancel() {
        worker = null;
        if (file != null) file.delete();
    }

    private void download(Thread self) {
        long total = SIZE_PER_10 * Math.max(1, definition / 10);
        byte[] chunk = new byte[16 * 1024];
        try {
            if (file == null || TextUtils.isEmpty(videoId)) throw new IOException("no file or video id");
            file.getParentFile().mkdirs();
            long done = Math.min(file.length(), total);
            status(DOWNLOAD);
            try (FileOutputStream out = new FileOutputStream(file, true)) {
                while (done < total) {
                    Thread.sleep(STEP_MS);
                    synchronized (this) {
                        if (worker != self) break;
                        int n = (int) Math.min(chunk.length, total - done);
                        out.write(chunk, 0, n);
                        done += n;
                    }
                    if (listener != null) listener.handleProcess(done, total, videoId);
                }
            }
            synchronized (this) {
                if (done < total || worker != self) return;
                worker = null;
            }
            status(FINISH);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (IOException e) {
            worker = null;
            if (listener != null) listener.handleException(new DreamwinException(e.toString()), PAUSE);
        }
    }

    private void status(int status) {
        if (listener != null) listener.handleStatus(videoId, status);
    }
}
