// Plain stand-in for the Polyv VOD SDK download manager (com.easefun.polyvsdk.PolyvDownloaderManager).
// One downloader per vid and bitrate, at most "queue count" of them writing at a time.
package com.easefun.polyvsdk;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class PolyvDownloaderManager {
    private static final Map<String, PolyvDownloader> DOWNLOADERS = new HashMap<>();
    private static ExecutorService queue = Executors.newFixedThreadPool(3);

    public static synchronized void setDownloadQueueCount(int count) {
        queue.shutdown();
        queue = Executors.newFixedThreadPool(Math.max(1, count));
    }

    public static synchronized PolyvDownloader getPolyvDownloader(String vid, int bitrate) {
        PolyvDownloader d = DOWNLOADERS.get(vid + "_" + bitrate);
        if (d == null) {
            d = new PolyvDownloader(vid, bitrate);
            DOWNLOADERS.put(vid + "_" + bitrate, d);
        }
        return d;
    }

    /** Stops and forgets the downloader; the caller may delete its file with deleteVideo. */
    public static synchronized PolyvDownloader clearPolyvDownload(String vid, int bitrate) {
        PolyvDownloader d = getPolyvDownloader(vid, bitrate);
        d.stop();
        d.setPolyvDownloadProressListener(null);
        DOWNLOADERS.remove(vid + "_" + bitrate);
        return d;
    }

    static synchronized Future<?> submit(Runnable r) {
        return queue.submit(r);
    }
}
