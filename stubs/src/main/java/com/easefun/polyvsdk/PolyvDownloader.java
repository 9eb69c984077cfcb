// Plain stand-in for the Polyv VOD SDK downloader (com.easefun.polyvsdk.PolyvDownloader).
// It writes the video's bytes (Video.getFileSizeMatchVideoType) to <download
// dir>/<vid>_<bitrate>.mp4 in 64 KB steps, one every STEP_MS, on a queue thread, so that a
// download in progress can be stopped (paused) and started again; it resumes a partly written file
// and reports progress, success or failure to its listener on the main thread.
package com.easefun.polyvsdk;

import android.os.Handler;
import android.os.Looper;

import com.easefun.polyvsdk.download.listener.IPolyvDownloaderProgressListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.Future;

public class PolyvDownloader {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** Time one 64 KB step takes. */
    static final long STEP_MS = 100;
    private final String vid;
    private final int bitrate;
    private volatile IPolyvDownloaderProgressListener listener;
    private volatile boolean stopped;
    private Future<?> task;
    private int runs;

    PolyvDownloader(String vid, int bitrate) {
        this.vid = vid;
        this.bitrate = bitrate;
    }

    public File getFile() {
        return new File(PolyvSDKClient.getInstance().getDownloadDir(), vid + "_" + bitrate + ".mp4");
    }

    public void setPolyvDownloadProressListener(IPolyvDownloaderProgressListener listener) {
        this.listener = listener;
    }

    public synchronized void start() {
        if (task != null && !task.isDone() && !stopped) return;
        stopped = false;
        // A stopped task that is still running ends at its next step
        final int run = ++runs;
        task = PolyvDownloaderManager.submit(new Runnable() {
            @Override
            public void run() { download(run); }
        });
    }

    public synchronized void stop() {
        stopped = true;
    }

    public synchronized void deleteVideo() {
        stop();
        getFile().delete();
    }

    private void download(int run) {
        final long total = Video.RATE_SIZE * Math.max(1, bitrate);
        File file = getFile();
        byte[] chunk = new byte[64 * 1024];
        Arrays.fill(chunk, (byte) bitrate);
        try {
            file.getParentFile().mkdirs();
            long done = Math.min(file.length(), total);
            try (FileOutputStream out = new FileOutputStream(file, true)) {
                while (done < total) {
                    Thread.sleep(STEP_MS);
                    synchronized (this) {
                        if (stopped || run != runs) break;
                        int n = (int) Math.min(chunk.length, total - done);
                        out.write(chunk, 0, n);
                        done += n;
                    }
                    progress(done, total);
                }
            }
            if (done >= total) {
                post(new Runnable() {
                    @Override
                    public void run() { if (listener != null) listener.onDownloadSuccess(); }
                });
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (final IOException e) {
            post(new Runnable() {
                @Override
                public void run() { if (listener != null) listener.onDownloadFail(new PolyvDownloaderErrorReason(e.toString())); }
            });
        }
    }

    private void progress(final long current, final long total) {
        post(new Runnable() {
            @Override
            public void run() { if (listener != null) listener.onDownload(current, total); }
        });
    }

    private static void post(Runnable r) {
        MAIN.post(r);
    }
}
