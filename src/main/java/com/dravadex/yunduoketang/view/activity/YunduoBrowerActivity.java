/*
 * Opens the URL passed under KEY_URL in an in-app WebView with JavaScript and DOM storage enabled.
 * Links stay inside the view. The toolbar back button closes the page at once, while the system
 * back key steps through page history first.
 */
package com.dravadex.yunduoketang.view.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dravadex.yunduoketang.R;

/**
 * 内置浏览器: 加载 web_load_url; is_show_title 为 true 时以网页标题作为页面标题
 */
public class YunduoBrowerActivity extends BaseActivity {
    public static final String KEY_URL = "web_load_url";
    public static final String KEY_SHOW_TITLE = "is_show_title";

    WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water_html);
        mWebView = (WebView) findViewById(R.id.water_web);
        findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        // The extra defaults to true, so the page title replaces the activity title unless the
        // caller passes false.
        if (getIntent().getBooleanExtra(KEY_SHOW_TITLE, true)) {
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    setTitle(title);
                }
            });
        }
        mWebView.loadUrl(getIntent().getStringExtra(KEY_URL));
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            // With no history left, the default back handling closes the activity.
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy, while the activity is still being torn
        // down.
        mWebView.destroy();
        super.onDestroy();
    }
}
