// Plain stand-in for the CC (bokecc) video SDK downloader (com.bokecc.sdk.mobile.download.Downloader): the definition query answers
// on the main thread with the two definitions every video has here (10 清晰, 20 高清), or an
// error for an empty video id.
package com.bokecc.sdk.mobile.download;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bokecc.sdk.mobile.exception.DreamwinException;

import java.util.HashMap;

public class Downloader {
    private final String videoId;
    private OnProcessDefinitionListener definitionListener;

    public Downloader(String videoId, String userId, String apiKey) {
        this.videoId = videoId;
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
}
