// Plain stand-in for the Polyv VOD SDK download progress listener (com.easefun.polyvsdk.download.listener.IPolyvDownloaderProgressListener).
// Called on the main thread.
package com.easefun.polyvsdk.download.listener;

import com.easefun.polyvsdk.PolyvDownloaderErrorReason;

public interface IPolyvDownloaderProgressListener {
    void onDownload(long current, long total);
    void onDownloadSuccess();
    void onDownloadFail(PolyvDownloaderErrorReason errorReason);
}
