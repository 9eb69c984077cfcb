/*
 * Exercises the stub server from StubServerRule over plain HttpURLConnection. post sends a JSON
 * body to an appApi path and parses the reply as a Gson JsonObject. The login checks use a guest
 * token and the order checks use a user token, both fetched through token. Replies carry flag 0
 * when accepted and 1 when refused.
 */
package com.dravadex.yunduoketang.testsupport;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;

/** The server stand-in's rules over plain HTTP: login checks the password; an order stays unpaid. */
public class StubServerTest {
    /**
     * This is a complete key and value with their quotes, spliced in right after "{" so the body
     * stays valid JSON.
     */
    private static final String DOMAIN = "\"domain\":\"demo.edu-demo.example\"";

    @BeforeClass
    public static void start() throws Exception {
        StubServerRule.start();
    }

    private static JsonObject post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1/appApi/" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json;charset=utf-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on an HTTP error status, so a refusal can only be read here
        // because it arrives as a normal reply carrying flag 1.
        return new JsonParser().parse(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static String token(String userId) throws Exception {
        // The fragment is pasted in raw: "" gives a body with companyId only, which yields a guest
        // token, and ",\"userId\":2" adds the user.
        return post("company/getUserToken", "{" + DOMAIN + ",\"companyId\":1" + userId + "}").get("data").getAsString();
    }

    @Test
    public void loginChecksPasswordAndOrderStaysUnpaid() throws Exception {
        String guest = token("");
        // The string stops after the password's opening quote; each call appends a password plus
        // the closing quote and brace.
        String login = "{\"token\":\"" + guest + "\",\"schoolId\":1,\"mobile\":\"13800000001\",\"password\":\"";
        assertEquals(1, post("user/login", login + "wrong\"}").get("flag").getAsInt());
        JsonObject ok = post("user/login", login + "123456\"}");
        assertEquals(0, ok.get("flag").getAsInt());
        // This hex string is the digest MD5Test expects for "123456", so the stub returns the
        // password hashed rather than as typed.
        assertEquals("e14fcd72fc01736928c70c08a0328de5", ok.getAsJsonObject("data").get("password").getAsString());

        String user = token(",\"userId\":2");
        String order = post("payOrder/createAppOrder", "{\"token\":\"" + user + "\",\"userId\":2,\"commodityId\":1102,"
                + "\"commodityType\":\"COMMODITY_CLASS\"}").getAsJsonObject("data").getAsJsonObject("order").get("id").getAsString();
        // The order id is spliced in without quotes, so it must be numeric for the body to parse.
        String q = "{" + DOMAIN + ",\"token\":\"" + user + "\",\"userId\":2,\"orderId\":" + order + "}";
        // A zero-amount payment is refused for this order, and the next call shows its pay status
        // is still unpaid.
        assertEquals(1, post("payOrder/appZeroOrder", q).get("flag").getAsInt());
        assertEquals("未支付", post("payOrder/orderInfo", q).getAsJsonObject("data").get("payStatus").getAsString());
    }
}
