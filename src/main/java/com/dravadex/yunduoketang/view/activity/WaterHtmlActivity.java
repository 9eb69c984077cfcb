/*
 * Shows the page whose URL arrives under KEY_URL in a WebView with JavaScript and DOM storage
 * turned on. The back key first walks back through the WebView's history and closes the activity
 * only when none is left. The WebView is destroyed before the activity's own teardown.
 */
package com.dravadex.yunduoketang.view.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;

import com.dravadex.yunduoketang.R;

/**
 * 网页页面: 加载 web_load_url, 页内链接在本页打开
 */
public class WaterHtmlActivity extends BaseActivity {
    public static final String KEY_URL = "web_load_url";

    WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water_html);
        ButterKnife.bind(this);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(getIntent().getStringExtra(KEY_URL));
    }

    void back() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    protected void onDestroy() {
        mWebView.destroy();
        super.onDestroy();
    }
}
