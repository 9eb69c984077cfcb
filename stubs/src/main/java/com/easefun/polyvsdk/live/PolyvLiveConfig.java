// Plain stand-in for the Polyv demo app's live config (com.easefun.polyvsdk.live.PolyvLiveConfig).
// Keeps the live account and opens the live room screen.
package com.easefun.polyvsdk.live;

import android.content.Context;
import android.content.Intent;

public class PolyvLiveConfig {
    private static PolyvLiveConfig instance;
    private String appId, appSecret;

    public static synchronized PolyvLiveConfig getInstance(Context context) {
        if (instance == null) instance = new PolyvLiveConfig();
        return instance;
    }

    public void init(String appId, String appSecret) {
        this.appId = appId;
        this.appSecret = appSecret;
    }

    public void toPolyPlay(Context context, String userId, String channelId, String chatUserId, String nickName) {
        context.startActivity(new Intent(context, PolyvLiveActivity.class).putExtra("channelId", channelId).putExtra("nickName", nickName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
