/*
 * Covers the purchase agreement screen, the web cashier inside the pay screen and the
 * payment-result screen. orderPage opens the pay screen, reads the URL its WebView was told to
 * load and fetches that page over HTTP, returning the HTML; it also leaves the screen in the
 * static field pay for later assertions. The cashier's links are exercised by calling the
 * WebView's client directly with URLs cut out of that HTML. The text and start-queue helpers come
 * from PackageOrderJobsTest.
 */
package com.dravadex.yunduoketang.view.activity;

import static com.dravadex.yunduoketang.testsupport.AppFlow.click;
import static com.dravadex.yunduoketang.testsupport.AppFlow.settle;
import static com.dravadex.yunduoketang.testsupport.AppFlow.start;
import static com.dravadex.yunduoketang.view.activity.PackageOrderJobsTest.drain;
import static com.dravadex.yunduoketang.view.activity.PackageOrderJobsTest.nextIntent;
import static com.dravadex.yunduoketang.view.activity.PackageOrderJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.dravadex.yunduoketang.Common;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.testsupport.AppFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/**
 * 购买协议, 支付(网页收银台, 支付宝替身只会返回取消, 订单仍未支付), 支付结果
 */
@RunWith(RobolectricTestRunner.class)
public class PayJobsTest {

    /**
     * Holds the screen opened by the latest orderPage call, so it is only meaningful after
     * orderPage has run.
     */
    static PayActivity pay;

    /** 打开支付页并像 WebView 一样取回它加载的收银台页面 */
    static String orderPage(String comId, int packageId) throws Exception {
        // With packageId 0 or less, the branch below supplies agreement and product extras for
        // course product 102 instead of a package id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class).putExtra("comId", comId);
        if (packageId > 0) intent.putExtra(Common.PAY_KEY_PACKAGEID, packageId);
        else intent.putExtra("key_protocolId", 1L).putExtra("key_productid", 102L)
                .putExtra("key_producttype", "course").putExtra("key_protocol_title", "课程购买协议");
        pay = start(PayActivity.class, intent);
        // The WebView does not fetch pages under Robolectric, so the last URL handed to it is read
        // from its shadow.
        String url = shadowOf((WebView) pay.findViewById(R.id.pay_webView)).getLastLoadedUrl();
        assertTrue(url, url.contains("payOrder/makeOrderCode"));
        try (InputStream in = new URL(url).openStream()) {
            // The "\\A" delimiter matches only at the start of input, so next() returns the whole
            // UTF-8 body as one token; an empty body would make next() throw.
            return new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        }
    }

    @Test
    public void readAndSignAgreement() throws Exception {
        AppFlow.enterSchool();
        AppFlow.logIn();
        settle();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProtocolActivity.class).putExtra("key_protocolId", 1L)
                .putExtra("key_productid", 102L).putExtra("key_producttype", "course");
        ProtocolActivity a = start(ProtocolActivity.class, intent);
        // The screen title and the agreement's own title are separate fields.
        assertEquals("课程协议", ((TextView) a.findViewById(R.id.title)).getText().toString());
        assertEquals("课程购买协议", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        click(a, R.id.bt_agree);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // Agreeing shows a toast and closes the screen.
        assertTrue(a.isFinishing());
        // 已同意过: 不再显示同意按钮
        ProtocolActivity again = start(ProtocolActivity.class, intent);
        // Opening the same intent again hides the agree button, showing the acceptance was kept.
        assertEquals(View.GONE, again.findViewById(R.id.bt_agree).getVisibility());
    }

    @Test
    public void payForOrderStaysUnpaid() throws Exception {
        AppFlow.enterSchool();
        AppFlow.logIn();
        settle();
        // Clears starts left by the login so the null check on nextIntent below reflects only the
        // pay screen.
        drain();
        String page = orderPage("1102", 0);
        assertTrue(page, page.contains("一级建造师全程班") && page.contains("未支付") && page.contains("购买协议"));
        // The native agreement row stays visible, with the title wrapped in double angle brackets.
        assertEquals(View.VISIBLE, pay.findViewById(R.id.li_protocol).getVisibility());
        assertTrue(texts(pay.findViewById(R.id.order_text_pay_protocal)).contains("<<课程购买协议>>"));
        // 网页收银台: app 的订单行、协议勾选和支付按钮都不显示
        for (int id : new int[]{R.id.order_order_num, R.id.order_img_pay_selector, R.id.order_text_pay_protocal, R.id.login_enter_btn}) {
            // isShown also requires every ancestor to be visible, so this holds whether the views
            // themselves or their containers are hidden.
            assertFalse(pay.findViewById(id).isShown());
        }
        assertEquals("立即支付", ((TextView) pay.findViewById(R.id.login_enter_btn)).getText().toString());
        // 还没有 app 订单: 点击支付什么也不做
        click(pay, R.id.login_enter_btn);
        // null means the tap queued no activity start.
        assertEquals(null, nextIntent());
        WebView web = pay.findViewById(R.id.pay_webView);
        // The client is called directly, as the WebView would be when a link is followed. In the
        // regex below the greedy leading (?s).* makes the capture the last matching href in the
        // page. The relative path is given an absolute host and "&amp;" is unescaped.
        WebViewClient client = shadowOf(web).getWebViewClient();
        // 页面上的协议链接打开协议页
        client.shouldOverrideUrlLoading(web, page.replaceAll("(?s).*href=\"(/coursePotocol/[^\"]*)\".*", "https://service.example$1").replace("&amp;", "&"));
        Intent protocol = nextIntent();
        assertEquals(ProtocolActivity.class.getName(), protocol.getComponent().getClassName());
        assertEquals(102L, protocol.getLongExtra("key_productid", 0));
        // 支付宝链接在网页里打开(这里付不了款), 然后去我的订单
        String ali = page.replaceAll("(?s).*href=\"(https://mclient[^\"]*)\".*", "$1").replace("&amp;", "&");
        client.shouldOverrideUrlLoading(web, ali);
        // The payment link is loaded in the same WebView instead of starting an activity.
        assertEquals(ali, shadowOf(web).getLastLoadedUrl());
        // The app-scheme URL opens the order list and closes the pay screen.
        client.shouldOverrideUrlLoading(web, "yunduoketang://queryMyOrder");
        assertEquals(MyOrderActivity.class.getName(), nextIntent().getComponent().getClassName());
        assertTrue(pay.isFinishing());
        MyOrderActivity orders = start(MyOrderActivity.class);
        View row = PackageOrderJobsTest.row(orders.getSupportFragmentManager().getFragments().get(0).getView(), R.id.swipe_target, "一级建造师全程班");
        // The order made through the cashier is still listed as unpaid afterwards.
        assertTrue(texts(row), texts(row).contains("未支付"));
    }

    @Test
    public void failedPaymentOffersRetry() throws Exception {
        AppFlow.enterSchool();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayResultActivity.class)
                .putExtra(PayResultActivity.KEY_RESULT, false).putExtra(PayResultActivity.KEY_ORDERNUM, "YD1").putExtra(PayResultActivity.KEY_ORDER_ID, 7);
        // KEY_RESULT false selects the failure layout, and order number YD1 and id 7 are shown and
        // forwarded.
        PayResultActivity a = start(PayResultActivity.class, intent);
        assertEquals("支付失败", ((TextView) a.findViewById(R.id.tv_pay_reuslt)).getText().toString());
        // The label is built as a fixed prefix followed by the order number.
        assertEquals("订单号：YD1", ((TextView) a.findViewById(R.id.tv_pay_order)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.btn_success).getVisibility());
        click(a, R.id.btn_try_agin);
        Intent retry = nextIntent();
        assertEquals(PayActivity.class.getName(), retry.getComponent().getClassName());
        // Retry reopens payment for the same order id, 7, and finishes the result screen.
        assertEquals(7, retry.getIntExtra("orderId", 0));
        assertTrue(a.isFinishing());
        // A second screen is started from the same intent because the first one has finished.
        PayResultActivity b = start(PayResultActivity.class, intent);
        click(b, R.id.btn_cancel);
        assertEquals(MyOrderActivity.class.getName(), nextIntent().getComponent().getClassName());
    }
}
