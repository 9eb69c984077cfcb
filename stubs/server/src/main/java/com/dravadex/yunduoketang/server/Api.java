package com.dravadex.yunduoketang.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Stand-in server's request context and envelope ({flag, msg, data}; business errors are HTTP 200
 * with flag != 0), and the routing table: {@link Routes} registers one handler per endpoint the app
 * calls. School = body "domain" (+ "schoolSuffix"), else the token's school; user = the token's user.
 */
public class Api {
    interface H {
        JsonElement run(Req r) throws Exception;
    }

    static class Fail extends RuntimeException {
        final int flag;

        Fail(int flag, String msg) {
            super(msg);
            this.flag = flag;
        }
    }

    final Store s;
    final Map<String, H> routes = new HashMap<>(), extras = new HashMap<>(), pages = new HashMap<>();

    Api(Store s) {
        this.s = s;
        new Routes(this).register();
    }

    /** 一次请求：请求体、网校、当前用户 */
    class Req {
        final JsonObject b;
        JsonObject co, tok, user;

        Req(JsonObject b) {
            this.b = b;
            String t = str("token");
            if (!t.isEmpty()) {
                tok = s.first("tokens", o -> o.get("token").getAsString().equals(t));
                if (tok == null) throw new Fail(-2, "登录已失效，请重新登录");
                long uid = tok.get("userId").getAsLong();
                user = uid > 0 ? s.first("users", o -> Api.num(o, "userId") == uid) : null;
            }
            String d = domain(str("domain"));
            if (!d.isEmpty()) co = s.first("companies", o -> domain(o.get("domain").getAsString()).equals(d));
            else if (tok != null) co = company(tok.get("companyId").getAsLong());
            else if (has("companyId")) co = company(num("companyId"));
            if (co == null) throw new Fail(1, "未找到该网校");
            if (tok != null && Api.num(tok, "companyId") != coId()) throw new Fail(-2, "登录已失效，请重新登录");
            long uid = num("userId", -1);
            if (uid > 0 && tok != null && (user == null || uid != userId())) throw new Fail(-2, "登录已失效，请重新登录");
        }

        boolean has(String k) {
            return b.has(k) && !b.get(k).isJsonNull() && !b.get(k).getAsString().isEmpty();
        }

        String str(String k) {
            return b.has(k) && b.get(k).isJsonPrimitive() ? b.get(k).getAsString().trim() : "";
        }

        long num(String k) {
            if (!has(k)) throw new Fail(1, "缺少参数" + k);
            try {
                return Long.parseLong(str(k));
            } catch (NumberFormatException e) {
                throw new Fail(1, "参数错误" + k);
            }
        }

        long num(String k, long def) {
            return has(k) ? num(k) : def;
        }

        long coId() {
            return Api.num(co, "id");
        }

        JsonObject me() {
            if (user == null) throw new Fail(1, "请先登录");
            return user;
        }

        long userId() {
            return user == null ? -1 : Api.num(user, "userId");
        }

        /** 本网校的条目（条目带 companyId 时按它筛选） */
        List<JsonObject> of(String name, Predicate<JsonObject> p) {
            return s.where(name, o -> (!o.has("companyId") || Api.num(o, "companyId") == coId()) && p.test(o));
        }

        JsonObject one(String name, String key, long id, String missing) {
            List<JsonObject> l = of(name, o -> Api.num(o, key) == id);
            if (l.isEmpty()) throw new Fail(1, missing);
            return l.get(0);
        }

        /** 分页：page（或 pageNo）从 1 起，pageSize 默认 12；不带 page 时返回全部 */
        JsonArray page(List<JsonObject> l) {
            long p = num("page", num("pageNo", -1)), size = num("pageSize", 12);
            JsonArray a = new JsonArray();
            for (int i = 0; i < l.size(); i++) if (p < 1 || (i >= (p - 1) * size && i < p * size)) a.add(l.get(i));
            return a;
        }
    }

    JsonObject company(long id) {
        return s.first("companies", o -> num(o, "id") == id);
    }

    JsonObject call(String route, JsonObject body) throws Exception {
        H h = routes.get(route);
        if (h == null) return null;
        try {
            return h.run(new Req(body)).getAsJsonObject();
        } catch (Fail f) {
            return fail(f.flag, f.getMessage());
        }
    }

    /** 城市/学校信息的另一个服务：{status:"ok", msg, data} */
    JsonObject extra(String route, JsonObject body) throws Exception {
        H h = extras.get(route);
        if (h == null) return null;
        JsonObject o = new JsonObject();
        try {
            JsonElement r = h.run(new Req(body));
            o.addProperty("status", "ok");
            o.add("data", r);
        } catch (Fail f) {
            o.addProperty("status", "error");
            o.addProperty("msg", f.getMessage());
        }
        return o;
    }

    /** 网页支付页（GET），没有这个页面时返回 null */
    String page(String route, JsonObject q) throws Exception {
        H h = pages.get(route);
        if (h == null) return null;
        synchronized (s) {
            try {
                JsonObject o = h.run(new Req(q)).getAsJsonObject();
                s.saveIfDirty();
                return o.get("html").getAsString();
            } catch (Fail f) {
                return "<html><body><p>" + f.getMessage() + "</p><a href=\"yunduoketang://closeWebView?msg="
                        + enc(f.getMessage()) + "\">返回</a></body></html>";
            }
        }
    }

    String socketUrl(JsonObject q) {
        JsonObject co = q.has("companyId") ? company(q.get("companyId").getAsLong()) : null;
        return co == null ? null : co.get("socketUrl").getAsString();
    }

    // ---- 工具 ----

    static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("flag", 0);
        o.addProperty("msg", "成功");
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    static JsonObject fail(int flag, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("flag", flag);
        o.addProperty("msg", msg);
        return o;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof List) {
            JsonArray a = new JsonArray();
            for (Object e : (List<?>) v) a.add(json(e));
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    static long num(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsLong() : 0;
    }

    static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }

    static String domain(String d) {
        return d.toLowerCase().replaceFirst("^https?://", "").replaceFirst("^www\\.", "").replaceAll("/.*$", "");
    }

    static String md5(String s) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String uuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }

    /** a=b&c=d（表单或查询串） */
    static JsonObject form(String s) throws Exception {
        JsonObject o = new JsonObject();
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            o.addProperty(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
        return o;
    }

    static List<Long> ids(JsonElement e) {
        List<Long> l = new ArrayList<>();
        if (e == null || e.isJsonNull()) return l;
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) l.add(x.getAsLong());
        else for (String x : e.getAsString().split(",")) if (!x.trim().isEmpty()) l.add(Long.parseLong(x.trim()));
        return l;
    }
}
