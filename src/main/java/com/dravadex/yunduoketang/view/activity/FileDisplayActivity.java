/*
 * Displays content chosen by the launching intent's KEY_TYPE and KEY_URL extras. Web-page and
 * audio types load the URL directly into the X5WebView, while PPT/DOC and flash types first
 * download the file with OkGo into the device download directory. After a successful download only
 * the PPT/DOC type is shown, through SuperFileView, with the web view hidden. A ProgressDialog
 * covers the download, and onDestroy releases the web view and stops the file view.
 */
package com.dravadex.yunduoketang.view.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.data.DeviceInfoManager;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.util.BundleUtil;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.view.dialog.ProgressDialog;
import com.dravadex.yunduoketang.view.widget.SuperFileView;
import com.dravadex.yunduoketang.view.widget.qbsdk.X5WebView;

import java.io.File;

import javax.inject.Inject;

/**
 * 文件浏览，观看视频
 */
public class FileDisplayActivity extends BaseActivity {

    @BindView(R.id.mSuperFileView)
    SuperFileView mSuperFileView;
    @BindView(R.id.video_web)
    X5WebView video_web;

    /**
     * Values for the KEY_TYPE extra; initView maps each one to either a direct web load or a
     * download.
     */
    public static final int TYPE_SCROME = 1000;//显示网页
    public static final int TYPE_PPT_DOC = 1001;//PPT DOC 文件
    public static final int TYPE_FLASH = 1002;
    public static final int TYPE_AUDIO = 1003;//音频


    /**
     * Extra names a caller puts in the launching intent to choose the display type and the URL.
     */
    public static String KEY_TYPE = "key_type";
    public static String KEY_URL = "key_url";

    @Inject
    NetManager mNetManager;

    /**
     * An intent without a type opens the URL as a web page.
     */
    int type = TYPE_SCROME;
    String urlPath = "";
    private ProgressDialog mDialog;


    @OnClick(R.id.toolbar_back)
    void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filedisplay);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    private void initView() {
        // The dialog has to exist before the type switch, because a download started there calls
        // loading from its callbacks.
        mDialog = new ProgressDialog(mCtx);
        // Every link followed inside the page is loaded in this same web view, and returning true
        // keeps the navigation from being passed elsewhere.
        video_web.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                webView.loadUrl(s);
                return true;
            }
        });

        mSuperFileView.setOnGetFilePathListener(new SuperFileView.OnGetFilePathListener() {
            @Override
            public void onGetFilePath(SuperFileView view) {
            }
        });

        Bundle bundle = getIntent().getExtras();
        // The third argument is the fallback: with no type extra the URL is treated as a web page,
        // and with no URL the path is an empty string.
        type = BundleUtil.getIntFormBundle(bundle, KEY_TYPE, TYPE_SCROME);
        urlPath = BundleUtil.getStringFormBundle(bundle, KEY_URL, "");

        // An unrecognised type reaches the default branch, which loads nothing and leaves both
        // views at their layout visibility.
        switch (type) {
            case TYPE_AUDIO:
                video_web.setVisibility(View.VISIBLE);
                mSuperFileView.setVisibility(View.GONE);
                video_web.loadUrl(urlPath);
                break;
            // Flash content takes the same download path as PPT/DOC files.
            case TYPE_FLASH:
                downLoadFromNet(urlPath);
                break;
            case TYPE_SCROME:
                video_web.setVisibility(View.VISIBLE);
                mSuperFileView.setVisibility(View.GONE);
                video_web.loadUrl(urlPath);
                break;
            case TYPE_PPT_DOC:
                downLoadFromNet(urlPath);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed and the file display stopped before the superclass teardown.
        if (video_web != null) {
            video_web.destroy();
        }
        if (CheckUtil.isNotEmpty(mSuperFileView)) {
            mSuperFileView.onStopDisplay();
        }
        super.onDestroy();
    }

    /**
     * 从网络下载文件快
     * 从网络上获取文件时，会调用这个方法
     */
    private void downLoadFromNet(final String url) {

        //1.网络下载、存储路径、
        String fileName = getFileNameByNetUrl(url);

        // The directory is created when missing so the FileCallback below has somewhere to write;
        // the mkdirs result is not checked.
        File fileDir = new File(DeviceInfoManager.getInstance(mCtx).getDownloadPath());
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        //采用OkGo下载
        OkGo.<File>get(url)//
                .tag(this)//
                .execute(new FileCallback(DeviceInfoManager.getInstance(mCtx).getDownloadPath(), fileName) {
                    // The dialog is shown as the request starts and hidden again on error or
                    // success.
                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        loading(true);
                        super.onStart(request);
                    }

                    @Override
                    public void onError(Response<File> response) {
                        loading(false);
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        loading(false);
                        toShowFile(response.body());
                    }
                });
    }

    /**
     * 加载Dialog
     *
     * @param b
     */
    public void loading(boolean b) {
        // The dialog is shown only when it is not already up and the activity is not finishing,
        // and dismissed only when it is showing, so repeated calls with the same value do nothing.
        if (b) {
            if (!mDialog.isShowing() && !isFinishing()) {
                mDialog.show();
            }
        } else {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
        }
    }


    /**
     * 展示下载的本地文件（仅 PPT DOC 类型）
     */
    private void toShowFile(File file) {
        // Of the downloaded types, only PPT/DOC switches to the file view; other types leave the
        // screen unchanged.
        if (type == TYPE_PPT_DOC) {
            video_web.setVisibility(View.GONE);
            mSuperFileView.setVisibility(View.VISIBLE);
            mSuperFileView.displayFile(file);
        }


    }

    //根据url获取文件名
    private String getFileNameByNetUrl(String url) {
        // Drops the query string, then keeps the text after the last slash. Example:
        // "files/docs/report.pdf?v=2" becomes "files/docs/report.pdf", then "report.pdf". A URL
        // with no slash is returned whole, since lastIndexOf gives -1 and the substring starts at
        // 0; an empty URL gives "".
        if (CheckUtil.isEmpty(url))
            return "";
        if (url.contains("?")) {
            url = url.substring(0, url.indexOf("?"));
        }
        String fileName = url.substring(url.lastIndexOf("/") + 1);

        return fileName;
    }


}
