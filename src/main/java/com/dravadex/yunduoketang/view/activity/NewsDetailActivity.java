/*
 * Shows one news article in an X5WebView. onCreate styles the toolbar and shows the progress
 * dialog. It then sets up the web view for a single-column page that fits the screen, with
 * JavaScript on, sets the title from the intent, and requests the article when a newsId extra is
 * present. A zero flag passes the article to setData, which URL-decodes its body and loads it.
 * Before loading, getHtml wraps the body in a page that adds a heading, a line with the time and
 * view count, and an end marker.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.bean.NewsDetailBean;
import com.dravadex.yunduoketang.view.widget.qbsdk.X5WebView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import javax.inject.Inject;

public class NewsDetailActivity extends BaseActivity {
    /**
     * Intent extra key for the article id; when it is absent the id defaults to -1 and no request
     * is sent.
     */
    public static final String NEWS_ID = "newsId";
    @BindView(R.id.toolbar_left)
    Button mBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.webview)
    X5WebView webView;

    @Inject
    NetManager mNetManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        ButterKnife.bind(this);
        Drawable drawable = getResources().getDrawable(R.mipmap.fanhui);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mBack.setCompoundDrawables(drawable, null, null, null);
        Intent intent = getIntent();
        // Shown before loading. setData dismisses it after the HTML has been handed to the
        // WebView; the request's completion dismisses it whatever the answer.
        getIProgressDialog().show();
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webView.getSettings().setSupportZoom(false);                                                // 不支持缩放  
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setUseWideViewPort(true);                                                // 打开页面时， 自适应屏幕  
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 支持内容重新布局  
        webView.getSettings().setLoadWithOverviewMode(true);                                        // 适应内容大小
        webView.getSettings().setLoadsImagesAutomatically(true);                                    // 支持自动加载图片  
        webView.getSettings().setJavaScriptEnabled(true);                                            //支持js
        webView.setHorizontalScrollBarEnabled(false);//水平不显示
        webView.setVerticalScrollBarEnabled(false); //垂直不显示
        // Each link followed inside the page is loaded back into this same view; returning true
        // tells the view the URL has been handled.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                webView.loadUrl(url);
                return true;
            }
        });
        // -1 is the value that marks a missing id.
        int newsId = intent.getIntExtra(NEWS_ID, -1);
        String title = intent.getStringExtra("title");
        this.title.setText(title);
        if (newsId != -1) {
            getOnlineData(newsId);
        }

    }

    private void getOnlineData(int newsId) {
        // The request body carries the basic fields, the saved token and the article id.
        JsonObject jsonObject = BasicBean.newInstanceIncludeMore(YunApplation.context);
        jsonObject.addProperty("token", Setting.getInstance(YunApplation.context).getToken());
        jsonObject.addProperty("newsId", newsId);
        mNetManager.getApiDataFirstNet("news/queryNewsDetail ", jsonObject).subscribe(new BaseSubscriber<Response<String>>(this) {
            @Override
            protected void onHandleSuccess(Response<String> t) {
                YunduoApiResult<NewsDetailBean> result = JsonUtil.json2Bean(t.body(), new TypeToken<YunduoApiResult<NewsDetailBean>>() {
                });
                // Flag 0 is success; any other flag shows the server's message through
                // noticeError.
                if (result.getFlag() == 0) {
                    NewsDetailBean data = result.getData();
                    setData(data);
                } else {
                    noticeError(result.getMsg());
                }
            }

            @Override
            protected void onHandleComplete() {
                getIProgressDialog().dismiss();
            }
        });
    }

    private void setData(NewsDetailBean detail) {
        // Empty data returns here before anything is loaded.
        if (CheckUtil.isEmpty(detail))
            return;
        String title = detail.getNewsTitle();
        // The count shown is one more than the server's count, so 41 is shown as "浏览 42" after the
        // publish time and a bullet.
        int clickCount = detail.getClickCount();
        clickCount = clickCount + 1;          //代码中手动点击一次
        String time = detail.getPublishTimeStr() + " • " + "浏览 " + clickCount;
        String newsContent = detail.getNewsContent();
        // The body arrives URL-encoded; if UTF-8 is reported as unsupported, the still-encoded
        // text is used as it is.
        try {
            newsContent = URLDecoder.decode(newsContent, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }

        newsContent = getHtml(newsContent, title, time);
        Logger.d(newsContent);
        // Loads the page as an HTML string with a fixed base URL, which relative links and images
        // resolve against.
        webView.loadDataWithBaseURL("www.baidu.com", newsContent, "text/html", "utf-8", null);
        getIProgressDialog().dismiss();
    }

    @Override
    protected void createComponent() {
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }


    @OnClick(R.id.toolbar_left)
    public void onViewClicked() {
        finish();
    }

    /**
     * Builds the whole page as one string. The head script runs on load and stretches every img to
     * full width with automatic height. The title and time pass through htmlText, so markup
     * characters in them show as text, while newsContent is inserted unescaped as HTML.
     */
    private String getHtml(String newsContent, String title, String time) {
        String html = "<html>" +
                "<head>" +
                "<meta name=\"viewport\" http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8; initial-scale=1.0; width=device-width;\" />" +
                "<script type='text/javascript'>" +
                "window.onload = function() {\n" +
                "var tImg = document.getElementsByTagName('img');\n" +
                "for(var p in tImg) {\n" +
                " tImg[p].style.width = '100%';\n" +
                " tImg[p].style.height ='auto'; }\n" +
                "}" +
                "</script>" +
                "</head>" +
                "<body>" +
                "<p style=\"font-size: 20pt;color: #2A2A2A;font-weight: bold\">" + htmlText(title) + "</p>" +
                "<font style=\"font-size: 10pt;color: #B5B9BC\">\n" +
                htmlText(time) + " " +
                "<br/>  " +
                "<br/>  " +
                "<br/>" +
                "</font></p>" +
                newsContent +
                "<p style=\"font-size: 14pt;color: #DADEE0;text-align: center\">\n" +
                "<br/>— END —" +
                "</p>" +
                "<br/><br/><br/></body>" +
                "</html>";
        return html;
    }

    /**
     * Turns characters such as < and & into entities; null is passed through, and the
     * concatenation in getHtml then writes it as the text null.
     */
    private static String htmlText(String text) {
        return text == null ? null : TextUtils.htmlEncode(text);
    }
}
