/*
 * Shows one message passed in as JSON. The intent extra KEY_MYMSG is parsed into a
 * MsgBean.DataBean, and its title, HTML content and creation time fill the views. initData must
 * run before initView, which shows nothing when no bean came out of parsing. Links tapped inside
 * the content load in the same WebView instead of leaving the screen.
 */
package com.dravadex.yunduoketang.view.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.net.response.bean.MsgBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.DateUtil;
import com.dravadex.yunduoketang.util.JsonUtil;

import java.util.Date;

public class MsgDetailActivity extends BaseActivity {

    @BindView(R.id.msg_detail_time)
    TextView time;
    @BindView(R.id.msg_detail_content)
    WebView content;


    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.msg_detail_title)
    TextView title;

    public static final String KEY_MYMSG = "KEY_MYMSG";

    @OnClick(R.id.toolbar_back)
    void back() {
        finish();
    }

    /**
     * Null until initData runs, and initView treats null as nothing to show.
     */
    private MsgBean.DataBean dataBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_detail);
        ButterKnife.bind(this);
        mTitle.setText(R.string.my_msg);

        initData();
        initView();
    }

    private void initData() {
        String data = getIntent().getStringExtra(KEY_MYMSG);

        dataBean = JsonUtil.json2Bean(data, MsgBean.DataBean.class);
    }

    private void initView() {
        // Without a parsed message, the title, content and time keep their layout defaults.
        if (null == dataBean) return;
        title.setText(dataBean.getTitle());

        content.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        //可能为空
        try {
            // The content is loaded as UTF-8 HTML. A NullPointerException is swallowed so the time
            // below is still set.
            content.loadDataWithBaseURL("www.baidu.com", dataBean.getContent(), "text/html", "utf-8", null);
        } catch (NullPointerException e) {
        }

        Date date = DateUtil.getDate(dataBean.getCreateTime());
        // The time is shown only when the date parses, in the FORMATOR_HM format, and otherwise
        // keeps its layout text.
        if (CheckUtil.isNotEmpty(date)) {
            time.setText(DateUtil.getString(date, DateUtil.FORMATOR_HM));
        }
    }


    @Override
    protected void createComponent() {
        // Registers the activity with the application's component, as its sibling screens do.
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }
}
