/*
 * Holds at most one WebSocket for the whole process. startSocket closes any open socket and opens
 * a new one through a single shared OkHttpClient, and endSocket closes it. Open and failure events
 * are only logged. Each text message is read as a JSON object and compared with the user id and
 * token stored in Setting; if the id matches and the token differs, the code posts OtherLoginEvent
 * on the default EventBus.
 */
package com.dravadex.yunduoketang.service;

import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.event.OtherLoginEvent;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.logger.Logger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.greenrobot.eventbus.EventBus;

/**
 * 长连接服务：启动时以 getdomain 返回的地址加上设备和学校参数建立WebSocket，
 * 退出学校或退出登录时断开。本机登录的用户在别处登录（消息里的令牌不是本机的）时通知主页
 */
public class YunduoSocketService {
    private static final String TAG = "YunduoSocketService";

    private static YunduoSocketService instance;

    private final OkHttpClient mClient = new OkHttpClient();
    private WebSocket mWebSocket;

    private YunduoSocketService() {
    }

    public static synchronized YunduoSocketService getInstance() {
        if (instance == null) {
            instance = new YunduoSocketService();
        }
        return instance;
    }

    /**
     * 建立连接，已有连接时先断开
     *
     * @param url ws/wss（或http/https）地址
     */
    public synchronized void startSocket(String url) {
        // Closing first keeps only one live socket. If the url is invalid, Request.Builder.url
        // throws, but the old socket has already been closed.
        endSocket();
        Request request = new Request.Builder().url(url).build();
        mWebSocket = mClient.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                Logger.t(TAG).d("socket open");
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                Logger.t(TAG).d("socket message: " + text);
                // {"userId":..,"token":..}: 本机的用户用别的令牌登录了, 交给主线程的主页请他重新登录
                JsonObject message = new JsonParser().parse(text).getAsJsonObject();
                Setting setting = Setting.getInstance(YunApplation.context);
                // The stored user id is -1 when nobody is logged in, so a message carrying a real
                // user id does not match then.
                if (message.get("userId").getAsLong() == setting.getUserId()
                        && !message.get("token").getAsString().equals(setting.getToken())) {
                    // OkHttp calls listener methods on its own background thread, so the event is
                    // posted from there and the subscriber's thread mode decides where it is
                    // handled.
                    EventBus.getDefault().post(new OtherLoginEvent());
                }
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                Logger.t(TAG).d("socket failure: " + t.getMessage());
            }
        });
    }

    public synchronized void endSocket() {
        if (mWebSocket != null) {
            // 1000 is the WebSocket normal-closure code. Clearing the field makes a second
            // endSocket call do nothing.
            mWebSocket.close(1000, null);
            mWebSocket = null;
        }
    }
}
