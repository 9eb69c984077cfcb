package com.dravadex.yunduoketang.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the school platform's server (service.example, sdk-*.example, image host):
 * http on 80 and https on 443 (a self-signed certificate made at start by the JDK's keytool, also
 * written to {@code <state>/truststore.p12}, password "changeit", for the app JVM's trust store).
 * Routes: POST /appApi/<path> (JSON, form or multipart) and /risingsoft/position/<path> to {@link Api},
 * GET /api/getdomain, GET /apps/latest/<appId> (the update check, host api.fir.im), the web-pay pages,
 * and files under {@code <state>/files} (images, tiku zips, and at each release's install_url the
 * build's resource package signed at start with the key in {@code <state>/apk.p12}, certificate
 * {@code <state>/apk.cer}); the live socket that getdomain names is {@link Sockets}.
 * Usage: java ... StubServer seed.json stateDir  (ports: -Dstub.http.port, -Dstub.https.port).
 */
public class StubServer {
    public static final String HOSTS = "service.example sdk-cn.example sdk-org.example sdk-com.example image.edu-demo.example api.fir.im";
    private static HttpServer http;
    private static HttpsServer https;
    static Store store;

    public static void main(String[] args) throws Exception {
        start(new File(args[0]), new File(args[1]));
        System.out.println("stub server ready");
    }

    public static synchronized void start(File seed, File stateDir) throws Exception {
        if (http != null) return;
        System.setProperty("java.awt.headless", "true");
        store = new Store(seed, stateDir);
        releaseApks(stateDir);
        Api api = new Api(store);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("stub.http.port", 80)), 50);
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("stub.https.port", 443)), 50);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext(stateDir)));
        for (HttpServer s : Arrays.asList(http, https)) {
            s.createContext("/", ex -> handle(api, ex));
            s.start();
        }
        Sockets.listen(store);
    }

    public static synchronized void stop() throws InterruptedException {
        if (http == null) return;
        http.stop(0);
        https.stop(0);
        Sockets.shutdown();
        http = null;
        https = null;
    }

    /** 自签名证书：server.p12 给服务器，truststore.p12 给 app 的 JVM */
    private static SSLContext sslContext(File dir) throws Exception {
        File ks = new File(dir, "server.p12"), ts = new File(dir, "truststore.p12"), cer = new File(dir, "server.cer");
        // Certificates are made only when server.p12 is missing, so a change to HOSTS takes effect
        // only after the key stores in the state folder are deleted.
        if (!ks.exists()) {
            StringBuilder san = new StringBuilder("SAN=");
            for (String h : HOSTS.split(" ")) san.append(san.length() > 4 ? "," : "").append("dns:").append(h);
            keytool("-genkeypair", "-alias", "server", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=service.example", "-ext", san.toString(), "-keystore", ks.getPath(),
                    "-storetype", "PKCS12", "-storepass", "changeit", "-keypass", "changeit");
            keytool("-exportcert", "-alias", "server", "-keystore", ks.getPath(), "-storepass", "changeit", "-file", cer.getPath());
            ts.delete();
            keytool("-importcert", "-noprompt", "-alias", "server", "-file", cer.getPath(), "-keystore", ts.getPath(),
                    "-storetype", "PKCS12", "-storepass", "changeit");
        }
        KeyStore k = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(ks)) {
            k.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(k, "changeit".toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    /**
     * 更新包：本构建的资源包（有清单，见 classpath 上 Robolectric 的 test_config.properties），用启动时生成的
     * 签名密钥签名（v1 和 v2），放到每个版本 install_url 的路径下；没有资源包时不放
     */
    private static void releaseApks(File dir) throws Exception {
        java.util.Properties cfg = new java.util.Properties();
        try (InputStream in = StubServer.class.getClassLoader().getResourceAsStream("com/android/tools/test_config.properties")) {
            if (in == null) return;
            cfg.load(in);
        }
        File res = new File(cfg.getProperty("android_resource_apk", "")), ks = new File(dir, "apk.p12");
        if (!res.isFile()) return;
        if (!ks.exists()) {
            keytool("-genkeypair", "-alias", "apk", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=yunduoketang", "-keystore", ks.getPath(), "-storetype", "PKCS12", "-storepass", "changeit", "-keypass", "changeit");
            keytool("-exportcert", "-alias", "apk", "-keystore", ks.getPath(), "-storepass", "changeit", "-file", new File(dir, "apk.cer").getPath());
        }
        KeyStore k = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(ks)) {
            k.load(in, "changeit".toCharArray());
        }
        com.android.apksig.ApkSigner.SignerConfig signer = new com.android.apksig.ApkSigner.SignerConfig.Builder("apk",
                (java.security.PrivateKey) k.getKey("apk", "changeit".toCharArray()),
                Arrays.asList((java.security.cert.X509Certificate) k.getCertificate("apk"))).build();
        for (com.google.gson.JsonElement e : store.list("appReleases")) {
            File apk = new File(store.files, java.net.URI.create(e.getAsJsonObject().get("install_url").getAsString()).getPath());
            apk.getParentFile().mkdirs();
            // Every release gets the same resource package, signed again on each start over the
            // previous file.
            new com.android.apksig.ApkSigner.Builder(Arrays.asList(signer)).setInputApk(res).setOutputApk(apk).setMinSdkVersion(21).build().sign();
        }
    }

    private static void keytool(String... args) throws Exception {
        String[] cmd = new String[args.length + 1];
        cmd[0] = new File(System.getProperty("java.home"), "bin/keytool").getPath();
        System.arraycopy(args, 0, cmd, 1, args.length);
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IllegalStateException("keytool: " + out);
    }

    private static void handle(Api api, HttpExchange ex) {
        try {
            // Decoding and collapsing slashes come before routing, so //appApi//x reaches route x.
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8").trim().replaceAll("/+", "/");
            String query = ex.getRequestURI().getRawQuery();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/appApi/") || path.startsWith("/risingsoft/position/")) {
                boolean extra = path.startsWith("/risingsoft/");
                String route = path.substring(extra ? "/risingsoft/position/".length() : "/appApi/".length()).replaceAll("/$", "");
                if ("GET".equals(ex.getRequestMethod()) && !extra) {
                    String html = api.page(route, Api.form(query == null ? "" : query));
                    if (html != null) {
                        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                        return;
                    }
                }
                JsonObject req = parse(ex.getRequestHeaders().getFirst("Content-Type"), body, query);
                JsonObject reply;
                synchronized (store) {
                    reply = extra ? api.extra(route, req) : api.call(route, req);
                    store.saveIfDirty();
                }
                if (reply == null) {
                    send(ex, 404, "text/plain", "no such endpoint".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "application/json;charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
                }
            } else if (path.equals("/api/getdomain")) {
                String s;
                synchronized (store) {
                    s = api.socketUrl(Api.form(query == null ? "" : query));
                }
                send(ex, s == null ? 404 : 200, "text/plain", (s == null ? "" : s).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/apps/latest/")) {
                // 应用分发平台的最新版本查询 (api.fir.im): seed 里该应用的 appReleases 条目
                JsonObject release;
                synchronized (store) {
                    release = store.first("appReleases", o -> path.equals("/apps/latest/" + o.get("appId").getAsString()));
                }
                send(ex, release == null ? 404 : 200, "application/json;charset=utf-8",
                        String.valueOf(release == null ? "{}" : release).getBytes(StandardCharsets.UTF_8));
            } else {
                File f = store.file(path);
                if (f == null) send(ex, 404, "text/plain", new byte[0]);
                else send(ex, 200, Files.probeContentType(f.toPath()), Files.readAllBytes(f.toPath()));
            }
        } catch (Throwable t) {
            t.printStackTrace();
            try {
                send(ex, 500, "text/plain", String.valueOf(t).getBytes(StandardCharsets.UTF_8));
            } catch (Exception ignored) {
            }
        }
    }

    /** JSON、表单（a=b&c=d）或 multipart 请求体都转成 JsonObject；multipart 的文件以 "@文件" 存入 */
    private static JsonObject parse(String type, byte[] body, String query) throws Exception {
        String t = type == null ? "" : type.toLowerCase();
        if (t.startsWith("multipart/")) {
            JsonObject o = new JsonObject();
            // For boundary=abc, parts are split on --abc, and the trailing CRLF of each part is
            // cut from its data.
            byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
            List<byte[]> parts = split(body, boundary);
            for (byte[] part : parts) {
                int h = indexOf(part, "\r\n\r\n".getBytes(), 0);
                if (h < 0) continue;
                String head = new String(part, 0, h, StandardCharsets.UTF_8);
                byte[] data = Arrays.copyOfRange(part, h + 4, Math.max(h + 4, part.length - 2));
                String name = head.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
                if (head.contains("filename=")) {
                    String fn = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                    if (!o.has("@" + name)) o.add("@" + name, new com.google.gson.JsonArray());
                    o.getAsJsonArray("@" + name).add(store.saveUpload(fn, data));
                } else {
                    o.addProperty(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            return o;
        }
        String s = new String(body, StandardCharsets.UTF_8).trim();
        if (s.startsWith("{")) return new JsonParser().parse(s).getAsJsonObject();
        return Api.form(s.isEmpty() && query != null ? query : s);
    }

    private static List<byte[]> split(byte[] body, byte[] boundary) {
        List<byte[]> out = new java.util.ArrayList<>();
        int i = indexOf(body, boundary, 0);
        while (i >= 0) {
            // This skips the boundary and its CRLF; the closing boundary has no later one, so the
            // loop ends there.
            int start = i + boundary.length + 2;
            int next = indexOf(body, boundary, start);
            if (next < 0) break;
            out.add(Arrays.copyOfRange(body, start, next));
            i = next;
        }
        return out;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws Exception {
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        // An empty body is sent with length -1, which HttpServer takes as no body.
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }
}
