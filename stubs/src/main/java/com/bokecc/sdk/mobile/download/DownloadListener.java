// Plain stand-in for the CC (bokecc) video SDK download listener (com.bokecc.sdk.mobile.download.DownloadListener).
// Called on the download thread.
package com.bokecc.sdk.mobile.download;

import com.bokecc.sdk.mobile.exception.DreamwinException;

public interface DownloadListener {
    void handleProcess(long start, long end, String videoId);
    void handleException(DreamwinException e, int status);
    void handleStatus(String videoId, int status);
}
