package com.dravadex.yunduoketang.server;

import com.google.gson.JsonObject;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.net.URI;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the school platform's live socket: the address getdomain hands out (the seed's
 * socketUrl, ws on its own port on 127.0.0.1). The app connects with
 * ?yunId=&lt;device&gt;&amp;additional=5&amp;domain=&lt;school&gt;&amp;sessionid=...; each open socket is kept by
 * its school and device. On user/login every open socket of that school gets
 * {"userId":&lt;the user's id&gt;,"token":"&lt;the token the login was sent with&gt;"}.
 */
class Sockets extends WebSocketServer {
    private static Sockets server;

    /** 网校id → (设备yunId → 连接) */
    private final Map<Long, Map<String, WebSocket>> open = new ConcurrentHashMap<>();

    private Sockets(int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        setReuseAddr(true);
    }

    /** 在 seed 里第一个网校的 socketUrl 的端口上监听 */
    static synchronized void listen(Store store) {
        if (server != null) return;
        server = new Sockets(URI.create(store.first("companies", o -> true).get("socketUrl").getAsString()).getPort());
        server.start();
    }

    static synchronized void shutdown() throws InterruptedException {
        if (server == null) return;
        server.stop();
        server = null;
    }

    /** 用户登录：告诉这个网校所有打开的连接是谁、用哪个令牌登录的 */
    static void login(long companyId, long userId, String token) {
        if (server == null) return;
        String message = Api.obj("userId", userId, "token", token).toString();
        for (WebSocket ws : server.open.getOrDefault(companyId, Map.of()).values()) ws.send(message);
    }

    @Override
    public void onOpen(WebSocket ws, ClientHandshake handshake) {
        JsonObject q, co;
        try {
            String d = handshake.getResourceDescriptor();
            q = Api.form(d.contains("?") ? d.substring(d.indexOf('?') + 1) : "");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        String domain = Api.domain(Api.str(q, "domain")), yunId = Api.str(q, "yunId");
        synchronized (StubServer.store) {
            co = StubServer.store.first("companies", o -> Api.domain(o.get("domain").getAsString()).equals(domain));
        }
        if (co == null || yunId.isEmpty()) {
            ws.close(1008, "未找到该网校");
            return;
        }
        ws.setAttachment(new Object[]{Api.num(co, "id"), yunId});
        WebSocket old = open.computeIfAbsent(Api.num(co, "id"), k -> new ConcurrentHashMap<>()).put(yunId, ws);
        if (old != null) old.close();
    }

    @Override
    public void onClose(WebSocket ws, int code, String reason, boolean remote) {
        Object[] key = ws.getAttachment();
        if (key != null) open.getOrDefault((Long) key[0], Map.of()).remove((String) key[1], ws);
    }

    @Override
    public void onMessage(WebSocket ws, String message) {
    }

    @Override
    public void onError(WebSocket ws, Exception e) {
        e.printStackTrace();
    }

    @Override
    public void onStart() {
    }
}
