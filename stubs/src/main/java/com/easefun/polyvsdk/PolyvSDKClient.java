// Plain stand-in for the Polyv VOD SDK client settings (com.easefun.polyvsdk.PolyvSDKClient).
// Keeps the account and the download folder.
package com.easefun.polyvsdk;

import android.content.Context;

import java.io.File;

public class PolyvSDKClient {
    private static final PolyvSDKClient INSTANCE = new PolyvSDKClient();
    private String userId, appId, appSecret;
    private File downloadDir;
    private Context context;

    public static PolyvSDKClient getInstance() { return INSTANCE; }

    public void setConfig(String userId, String appId, String appSecret, Context context) {
        this.userId = userId;
        this.appId = appId;
        this.appSecret = appSecret;
        this.context = context.getApplicationContext();
    }

    public void initSetting(Context context) { this.context = context.getApplicationContext(); }

    public void setDownloadDir(File dir) { downloadDir = dir; }

    /** The folder set by setDownloadDir, else the app's files folder. */
    public File getDownloadDir() {
        return downloadDir != null ? downloadDir : context == null ? null : new File(context.getFilesDir(), "polyvdownload");
    }
}
