// Stand-in for OkGo 3 (com.lzy.okgo.model.Progress): download progress handed to FileCallback.downloadProgress.
package com.lzy.okgo.model;

public class Progress {
    public String filePath;
    /** 0..1 */
    public float fraction;
    public long currentSize;
    /** -1 when the server sends no length */
    public long totalSize;
}
