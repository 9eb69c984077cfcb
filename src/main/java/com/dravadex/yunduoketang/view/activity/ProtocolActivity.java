/*
 * Shows the text of a course or class-package protocol in a web view and lets the user agree to
 * it. onCreate binds the views and calls initView. initView reads the protocol id, product id and
 * product type from the Intent extras, picks the toolbar title from the type, configures the web
 * view and asks the injected ProtocolPresenter to load the protocol. The ids and the type are kept
 * in fields with public getters and setters. fillData puts a loaded protocol into the views, and
 * the agree button calls presenter.insertProtocol. createComponent injects the presenter,
 * DaoSession and NetManager through a ProtocolModule built around this activity.
 */
package com.dravadex.yunduoketang.view.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.response.bean.GetProtocalBean;
import com.dravadex.yunduoketang.net.response.bean.ProtocalBean;
import com.dravadex.yunduoketang.util.BundleUtil;
import com.dravadex.yunduoketang.util.TextViewUtils;
import com.dravadex.yunduoketang.view.activity.module.ProtocolModule;
import com.dravadex.yunduoketang.view.activity.presenter.ProtocolPresenter;
import com.dravadex.yunduoketang.view.widget.qbsdk.X5WebView;

import javax.inject.Inject;

public class ProtocolActivity extends BaseActivity {
    public static final String KEY_PRODUCTID = "key_productid";
    public static final String KEY_PRODUCTTYPE = "key_producttype";
    public static final String KEY_PROTOCOLID = "key_protocolId";
    public static final String KEY_PROTOCOL_TITLE = "key_protocol_title";
    /**
     * Values of the product-type extra that initView compares without regard to case to choose the
     * title; any other value leaves the title unchanged.
     */
    public static final String KEY_PRODUCTTYPE_CLASSPACKAGE = "classPackage";
    public static final String KEY_PRODUCTTYPE_COURSE = "course";
    long protocolId;
    long productId;
    String productType;

    @Inject
    DaoSession mDaoSession;
    @Inject
    NetManager mNetManager;
    @BindView(R.id.course_detail_describe)
    X5WebView mDescribe;

    @Inject
    ProtocolPresenter presenter;
    @BindView(R.id.bt_agree)
    Button bt_agree; //协议
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.toolbar_left)
    Button mBack;
    /**
     * Back only closes the screen; agree hands the work to the presenter and does not change any
     * view here.
     */
    @OnClick({R.id.toolbar_left, R.id.bt_agree})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                finish();
                break;
            case R.id.bt_agree:
                presenter.insertProtocol();
                break;
        }
    }

    @BindView(R.id.tv_title)
    TextView tv_title;

    public long getProtocolId() {
        return protocolId;
    }

    public void setProtocolId(long protocolId) {
        this.protocolId = protocolId;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Builds a subcomponent from the application's component with a ProtocolModule holding this
     * activity, and injects presenter, mDaoSession and mNetManager into it.
     */
    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().plus(new ProtocolModule(this)).inject(this);
    }

    private void initView() {
        Drawable drawable = getResources().getDrawable(R.mipmap.fanhui);
        // setCompoundDrawables uses the bounds as given, so they must be set first; here they take
        // the drawable's minimum width and height, and without them the back arrow would have zero
        // size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mBack.setCompoundDrawables(drawable, null, null, null);
        Bundle bundle = getIntent().getExtras();
        protocolId = BundleUtil.getLongFormBundle(bundle, KEY_PROTOCOLID);
        productId = BundleUtil.getLongFormBundle(bundle, KEY_PRODUCTID);
        productType = BundleUtil.getStringFormBundle(bundle, KEY_PRODUCTTYPE);

        // Only the two known types set a title, and case is ignored, so "Course" or "COURSE" also
        // selects course_protocol.
        if(productType.equalsIgnoreCase(KEY_PRODUCTTYPE_COURSE)){
            mTitle.setText(R.string.course_protocol);
        }else if(productType.equalsIgnoreCase(KEY_PRODUCTTYPE_CLASSPACKAGE)){
            mTitle.setText(R.string.classpackage_protocol);
        }

        // Links clicked inside the protocol load in this same view; returning true tells it the
        // navigation was handled here rather than passed on.
        mDescribe.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                webView.loadUrl(s);
                return true;
            }
        });
        mDescribe.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mDescribe.getSettings().setSupportZoom(true);
        mDescribe.getSettings().setDisplayZoomControls(false);
        mDescribe.getSettings().setUseWideViewPort(true); //将图片调整到适合webview的大小
        mDescribe.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 支持内容重新布局
        mDescribe.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        mDescribe.getSettings().setDefaultFontSize(25);
        mDescribe.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
        // The load request is made only after every web view setting is applied, so content passed
        // to fillData lands in a configured view.
        presenter.getProtocol();
    }

    public void fillData(GetProtocalBean getProtocalBean) {
        ProtocalBean protocalBean = getProtocalBean.getProtocal();
        // Any NullPointerException inside the try, for example from a response without a protocol,
        // silently ends filling and leaves the later views as they were.
        try {
            TextViewUtils.setText(tv_title, protocalBean.getTitle());
            int intVisible;
            // The agree button shows only when agree is not 1 and useTime is nonzero; for example,
            // agree 0 with useTime 5 shows it, while agree 1 or useTime 0 hides it.
            if (getProtocalBean.getAgree() != 1 && protocalBean.getUseTime() != 0) {
                intVisible = View.VISIBLE;
            } else {
                intVisible = View.GONE;
            }
            bt_agree.setVisibility(intVisible);
            // The content is an HTML string loaded with a fixed base URL and UTF-8 encoding; the
            // null history URL means no history URL is supplied.
            mDescribe.loadDataWithBaseURL("www.baidu.com", protocalBean.getContent(), "text/html", "utf-8", null);
        }catch (NullPointerException e){
            // 没有协议数据时忽略
        }
    }

}
