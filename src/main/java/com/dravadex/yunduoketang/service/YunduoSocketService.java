package com.dravadex.yunduoketang.service;

import com.orhanobut.logger.Logger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * 长连接服务：启动时以 getdomain 返回的地址加上设备和学校参数建立WebSocket，
 * 退出学校或退出登录时断开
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
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                Logger.t(TAG).d("socket failure: " + t.getMessage());
            }
        });
    }

    public synchronized void endSocket() {
        if (mWebSocket != null) {
            mWebSocket.close(1000, null);
            mWebSocket = null;
        }
    }
}
