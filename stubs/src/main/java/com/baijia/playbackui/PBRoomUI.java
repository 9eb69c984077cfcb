// Plain stand-in for the BaijiaYun (BJY) playback UI (com.baijia.playbackui.PBRoomUI).
// enterPBRoom opens a plain playback screen, or reports a failure for a missing room id or token.
package com.baijia.playbackui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.baijiahulian.livecore.context.LPConstants;

public class PBRoomUI {
    public interface OnEnterPBRoomFailedListener {
        void onEnterPBRoomFailed(String message);
    }

    public static void enterPBRoom(Context context, String roomId, String token, String sessionId, LPConstants.LPDeployType deployType, OnEnterPBRoomFailedListener listener) {
        if (TextUtils.isEmpty(roomId) || TextUtils.isEmpty(token)) {
            listener.onEnterPBRoomFailed("房间号或token为空");
            return;
        }
        context.startActivity(new Intent(context, PBRoomActivity.class).putExtra("roomId", roomId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
