/*
 * Exercises NetManager.getApiData against a local HTTP server that echoes each request body inside
 * a flag/msg/data envelope. setUp points UrlList.ROOT_URL at that server and tearDown restores it.
 * Results are delivered on the main looper, so the waits idle it while polling. One test covers
 * the JSON POST, falling back to the cache and failing without it; the other covers BaseSubscriber
 * parsing and its error toast.
 */
package com.dravadex.yunduoketang.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

@RunWith(RobolectricTestRunner.class)
public class NetManagerTest {

    private HttpServer server;
    private final List<String> received = new ArrayList<>();
    /**
     * ROOT_URL is a shared static, so its earlier value is kept and put back in tearDown for the
     * tests that follow.
     */
    private String oldRoot;

    @Before
    public void setUp() throws Exception {
        // 本机服务：记下请求，应答里带回请求体
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = ex.getRequestBody()) {
                // Collects the body one byte at a time until end of stream and decodes it as UTF-8
                // only afterwards, so multi-byte characters are never split.
                for (int b; (b = in.read()) != -1; ) {
                    body.write(b);
                }
            }
            String req = body.toString("UTF-8");
            // Each record holds method, path, Content-Type and body separated by spaces, in the
            // order the startsWith and endsWith checks expect.
            received.add(ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " "
                    + ex.getRequestHeaders().getFirst("Content-Type") + " " + req);
            // The body becomes the data member. A body {"page":1} yields
            // {"flag":0,"msg":"ok","data":{"page":1}}.
            byte[] out = ("{\"flag\":0,\"msg\":\"ok\",\"data\":" + req + "}").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        server.start();
        oldRoot = UrlList.ROOT_URL;
        // The server was bound to port 0, so the port the system picked is read back here and
        // built into the root address.
        UrlList.ROOT_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/appApi/";
    }

    @After
    public void tearDown() {
        server.stop(0);
        UrlList.ROOT_URL = oldRoot;
    }

    private static Observable<Response<String>> getApiData(String path, JsonObject json, CacheMode mode) {
        return new NetManager(RuntimeEnvironment.getApplication()).getApiData(path, json, mode);
    }

    /** 订阅并在主线程上等结果（observeOn 主线程） */
    private static List<Object> await(Observable<Response<String>> o) throws InterruptedException {
        final List<Object> got = new ArrayList<>();
        // Values and errors go into the same list, so callers check whether the first entry is a
        // Response or a Throwable.
        o.subscribe(got::add, got::add);
        // Waits up to about 5 seconds, 500 rounds of 10 ms, idling the main looper each round so
        // results posted there get delivered. An empty list means nothing arrived in time.
        for (int i = 0; i < 500 && got.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return got;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void postsJsonAndFallsBackToCacheWhenServerIsGone() throws Exception {
        JsonObject req = new JsonObject();
        req.addProperty("token", "tk");
        req.addProperty("page", 2);

        // REQUEST_FAILED_READ_CACHE goes to the network first. A successful reply is stored in
        // OkGo's cache, which the second call falls back to.
        List<Object> first = await(getApiData("app/news/query", req, CacheMode.REQUEST_FAILED_READ_CACHE));
        assertEquals(1, received.size());
        String r = received.get(0);
        assertTrue(r, r.startsWith("POST /appApi/app/news/query application/json"));
        assertTrue(r, r.endsWith("{\"token\":\"tk\",\"page\":2}"));
        Response<String> net1 = (Response<String>) first.get(0);
        assertEquals("{\"flag\":0,\"msg\":\"ok\",\"data\":{\"token\":\"tk\",\"page\":2}}", net1.body());
        assertFalse(net1.isFromCache());

        // With the server stopped the request fails, so the answer must come from what the first
        // call cached, with the same body.
        server.stop(0);
        List<Object> second = await(getApiData("app/news/query", req, CacheMode.REQUEST_FAILED_READ_CACHE));
        Response<String> cached = (Response<String>) second.get(0);
        assertTrue(cached.isFromCache());
        assertEquals(net1.body(), cached.body());

        // 不读缓存的请求在服务停掉后报错
        List<Object> third = await(getApiData("app/news/query", req, CacheMode.NO_CACHE));
        assertTrue(third.get(0) instanceof Throwable);
    }

    @Test
    public void subscriberParsesTheEnvelopeOrShowsTheNetworkError() throws Exception {
        JsonObject req = new JsonObject();
        req.addProperty("page", 1);
        final List<Object> pages = new ArrayList<>();
        BaseSubscriber<Response<String>> subscriber = new BaseSubscriber<Response<String>>(RuntimeEnvironment.getApplication()) {
            @Override
            protected void onHandleSuccess(Response<String> response) {
                YunduoApiResult<JsonObject> result = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiResult<JsonObject>>() {
                });
                pages.add(result.getData().get("page").getAsInt());
            }
        };
        // The subscriber unwraps the envelope and records data.page. The server echoes that value
        // from the request, so a 1 shows both the request body and the parsing went through.
        getApiData("news/queryNewsList", req, CacheMode.NO_CACHE).subscribe(subscriber);
        for (int i = 0; i < 500 && pages.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, pages.get(0));

        server.stop(0);
        getApiData("news/queryNewsList", req, CacheMode.NO_CACHE).subscribe(subscriber);
        // After the server stops, the wait is for a toast instead of a page, because on a network
        // failure BaseSubscriber is expected to show this message rather than call
        // onHandleSuccess.
        for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("网络错误，请稍后重试", ShadowToast.getTextOfLatestToast());
    }
}
