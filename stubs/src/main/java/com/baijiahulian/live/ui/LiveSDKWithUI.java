// Plain stand-in for the BaijiaYun (BJY) live UI (com.baijiahulian.live.ui.LiveSDKWithUI).
// enterRoom opens a plain live room screen, or reports an error for a missing room id or sign.
package com.baijiahulian.live.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.baijiahulian.livecore.context.LPConstants;

public class LiveSDKWithUI {
    public interface LiveSDKEnterRoomListener {
        void onError(String message);
    }

    public static class LiveRoomUserModel {
        final String name, avatar, number;
        final LPConstants.LPUserType type;

        public LiveRoomUserModel(String name, String avatar, String number, LPConstants.LPUserType type) {
            this.name = name;
            this.avatar = avatar;
            this.number = number;
            this.type = type;
        }
    }

    public static void disableSpeakQueuePlaceholder() {
    }

    public static void enterRoom(Context context, Long roomId, String sign, LiveRoomUserModel user, LiveSDKEnterRoomListener listener) {
        if (roomId == null || TextUtils.isEmpty(sign)) {
            listener.onError("房间号或签名为空");
            return;
        }
        context.startActivity(new Intent(context, LiveRoomActivity.class).putExtra("roomId", roomId).putExtra("name", user.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
