/*
 * Runs a splash screen that fetches startup data in a fixed chain of requests and then opens
 * MainActivity. searchSchool resolves the company and school, getIndexPage loads the welcome data,
 * and getUserToken gets a token; after that, the socket configuration and the system config →
 * question-bank config → menu bar chain run side by side. Each step saves its results in Setting
 * or replaces rows through mDaoSession before it calls the next one, because later requests read
 * companyId, schoolId and token back from Setting. The chain stops at the first failed step. When
 * Common.IS_PRIVATE is set, a blocking dialog shows the error and finishes the activity; otherwise
 * the error is noted and LoginSchoolActivity opens. When the menu bar request succeeds,
 * MainActivity opens after 1000 ms.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.Common;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.data.DeviceInfoManager;
import com.dravadex.yunduoketang.database.bean.School;
import com.dravadex.yunduoketang.database.bean.SysConfigService;
import com.dravadex.yunduoketang.database.bean.TemplateStyle;
import com.dravadex.yunduoketang.database.bean.TikuTopicConfig;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.LoadResponse;
import com.dravadex.yunduoketang.net.response.MechanismResponse;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.LoadBean;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.service.SubjectService;
import com.dravadex.yunduoketang.service.YunduoDownloadService;
import com.dravadex.yunduoketang.service.YunduoSocketService;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.util.WeakReferenceHandler;
import com.dravadex.yunduoketang.view.dialog.ExamDialog;

import java.util.List;

import javax.inject.Inject;

public class ShowActivity extends BaseActivity {

    /**
     * Shows the splash image. onCreate loads the stored URL into it, and it is reloaded when the
     * welcome response brings a different URL.
     */
    @BindView(R.id.show_image)
    ImageView show;

    /**
     * Injected in createComponent together with mDaoSession. Every request in the startup chain
     * goes through it.
     */
    @Inject
    NetManager mNetManager;

    /**
     * Bound to the looper of the creating thread and used only for the delayed jump. onDestroy
     * clears it, so a pending jump cannot open MainActivity after this activity is gone.
     */
    private Handler mhandler = new Handler(Looper.myLooper());

    @Inject
    DaoSession mDaoSession;

    /**
     * One dialog is reused for every blocking error. It has a single button and cannot be
     * cancelled, so that button, which finishes the activity, is the only way out.
     */
    ExamDialog mExamDialog;

    /**
     * Receives the welcome LoadBean from getIndexPage as a message. The video SDK setup then runs
     * as a separate handler message, after the success callback that sent it has returned.
     */
    WeakReferenceHandler weakReferenceHandler = new WeakReferenceHandler(this) {
        @Override
        protected void handleMessage(Message msg, Object weakReference) {
            // Only getIndexPage sends to this handler, and it always puts a LoadBean in msg.obj.
            LoadBean loadBean = (LoadBean) msg.obj;
            initDownLoadConfig(loadBean);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show);
        ButterKnife.bind(this);
        // Starts SubjectService with the user-record sync key. It runs on its own and does not
        // wait for the request chain.
        Intent service = new Intent(this, SubjectService.class);
        service.putExtra("key_type", "sync_UserRecord");
        startService(service);
        // Shares this activity's DAO session with YunduoDownloadService before any request is
        // made.
        YunduoDownloadService.setmDaoSession(mDaoSession);
        SqlUtil.changeDownLoadtoPause(mDaoSession);
        // Shows the splash URL saved on an earlier run straight away. With no saved URL, the image
        // stays unloaded until the welcome response arrives. thumbnail(0.1f) first shows a copy at
        // one tenth of the size.
        if (!TextUtils.isEmpty(Setting.getInstance(this).getSplashUrl())) {
            GlideApp.with(mCtx).load(Setting.getInstance(this).getSplashUrl()).thumbnail(0.1f).into(show);
        }
        // Each failure later replaces the dialog's content and button handler through
        // setHintToDialog.
        mExamDialog = new ExamDialog(this).setGreenTitle("提示").setSingleButton();
        mExamDialog.setCancelable(false);
        mExamDialog.clearBgClick();
        searchSchool();
    }

    /**
     * Sets the message and a confirm handler that dismisses the dialog and finishes the activity.
     * It then shows the dialog, so startup ends here instead of going on.
     */
    private void setHintToDialog(String content) {
        mExamDialog.setContent(content).setButtonClick(new ExamDialog.ButtonClick() {
            @Override
            public void confirm(ExamDialog mExamDialog) {
                mExamDialog.dismiss();
                ShowActivity.this.finish();
            }
        });
        mExamDialog.show();
    }

    /**
     * First step of the chain. It sends the basic request body, plus schoolSuffix when one is
     * stored. NO_CACHE means the answer always comes from the network, never from an earlier
     * cached reply.
     */
    void searchSchool() {
        JsonObject jsonObject = BasicBean.newInstance(this);
        String schoolSuffix = Setting.getInstance(this).getSchoolSuffix();
        if (CheckUtil.isNotEmpty(schoolSuffix)) {
            jsonObject.addProperty("schoolSuffix", schoolSuffix);
        }
        mNetManager.getApiData("company/getCurrtCompany", jsonObject, CacheMode.NO_CACHE).subscribe(new BaseSubscriber<Response<String>>() {
            @Override
            protected void onHandleSuccess(Response<String> response) {
                String body = response.body();
                MechanismResponse mechanismResponse = JsonUtil.json2Bean(body, new TypeToken<MechanismResponse>() {
                });
                // A flag of 0 means success. modifyData must run before getIndexPage, because
                // getIndexPage reads the companyId that modifyData saves.
                if (mechanismResponse.getFlag() == 0) {
                    modifyData(mechanismResponse);
                    getIndexPage();
                } else {
                    // In private mode the dialog ends the app; otherwise the user is sent to pick
                    // a school on the login screen.
                    if (Common.IS_PRIVATE) {
                        setHintToDialog(mechanismResponse.getMsg());
                    } else {
                        noticeError(mechanismResponse.getMsg());
                        startActivity(new Intent(ShowActivity.this, LoginSchoolActivity.class));
                        ShowActivity.this.finish();
                    }
                }

            }

            @Override
            protected void onHandleError(Throwable e) {
                // At this step a network failure always shows the dialog, whatever
                // Common.IS_PRIVATE is set to, unlike the later steps.
                String string = ShowActivity.this.mCtx.getResources().getString(R.string.network_error);
                setHintToDialog(string);
            }

        });
    }

    /**
     * Saves the company id and the school id, then replaces the Company and School tables with the
     * response data. The response's schoolId is used unless it is 0; then the default school's id
     * is used instead. For example, schoolId 0 with a default school id of 7 stores 7, and
     * schoolId 12 stores 12.
     */
    private void modifyData(MechanismResponse mechanismResponse) {
        Setting.getInstance(this).setCompanyId(mechanismResponse.getData().getCompany().getId());
        if (mechanismResponse.getData().getSchoolId() != 0) {
            Setting.getInstance(this).setSchoolId(mechanismResponse.getData().getSchoolId());
        } else {
            Setting.getInstance(this).setSchoolId(mechanismResponse.getData().getDefaultSchool().getId().intValue());
        }
        // Each table is cleared before inserting, so it holds only the current company and its
        // schools.
        mDaoSession.getCompanyDao().deleteAll();
        mDaoSession.getCompanyDao().insert(mechanismResponse.getData().getCompany());
        mDaoSession.getSchoolDao().deleteAll();
        List<School> school = mechanismResponse.getData().getSchool();
        for (int i = 0; i < school.size(); i++) {
            mDaoSession.getSchoolDao().insert(school.get(i));
        }
    }

    @Override
    protected void createComponent() {
        // Injects mNetManager and mDaoSession from the application component.
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }


    /**
     * Loads the welcome data for the saved companyId. It saves the force-update flag, hands the
     * video SDK settings to the weak handler, refreshes the splash image and then asks for the
     * user token.
     */
    private void getIndexPage() {
        JsonObject jsonObject = BasicBean.newInstanceIncludeMore(this);
        long companyId = Setting.getInstance(this).getCompanyId();
        jsonObject.addProperty("companyId", companyId);
        mNetManager.getApiDataFirstNet("company/welcome", jsonObject).subscribe(new BaseSubscriber<Response<String>>() {
            @Override
            protected void onHandleSuccess(Response<String> response) {
                String body = response.body();
                LoadResponse loadResponse = JsonUtil.json2Bean(body, LoadResponse.class);
                if (loadResponse.getFlag() == 0) {
                    // Force update is stored as true only when the value is exactly 1; any other
                    // value stores false.
                    Setting.getInstance(mCtx).setForceUpdate(loadResponse.getData().getForceUpdate() == 1);
                    // Message.obtain reuses a pooled message. The data reaches initDownLoadConfig
                    // only when the handler processes it.
                    Message message = Message.obtain();
                    message.obj = loadResponse.getData();
                    weakReferenceHandler.sendMessage(message);
                    // The splash URL is saved and loaded only when it is not empty and differs
                    // from the stored one. For example, stored A and returned A changes nothing,
                    // while returned B stores B and loads it into the image.
                    if (!TextUtils.isEmpty(loadResponse.getData().getUrl())) {
                        if (CheckUtil.isNotEmpty(Setting.getInstance(mCtx).getSplashUrl())
                                && Setting.getInstance(mCtx).getSplashUrl().equals(loadResponse.getData().getUrl())) {
                        } else {
                            Setting.getInstance(ShowActivity.this).setSplashUrl(loadResponse.getData().getUrl());
                            GlideApp.with(mCtx).load(loadResponse.getData().getUrl()).thumbnail(0.1f).into(show);
                        }
                    }
                    // Called only after the welcome data is saved, so the chain keeps its order.
                    getUserToken();
                } else {
                    if (Common.IS_PRIVATE) {
                        setHintToDialog(loadResponse.getMsg());
                    } else {
                        noticeError(loadResponse.getMsg());
                        startActivity(new Intent(ShowActivity.this, LoginSchoolActivity.class));
                        ShowActivity.this.finish();
                    }
                }
            }

            @Override
            protected void onHandleError(Throwable e) {
                if (Common.IS_PRIVATE) {
                    String string = ShowActivity.this.mCtx.getResources().getString(R.string.network_error);
                    setHintToDialog(string);
                } else {
                    noticeError("数据错误");
                    startActivity(new Intent(ShowActivity.this, LoginSchoolActivity.class));
                    ShowActivity.this.finish();
                }
            }
        });
    }

    /**
     * Saves and initialises the two video SDK settings, BLVS and CC. A null bean or a missing
     * video account skips both. Each one is set up only when the response includes it, and each
     * prefers the private_ values when its private key is present.
     */
    private void initDownLoadConfig(LoadBean data) {
        if (CheckUtil.isEmpty(data)) {
            return;
        }
        LoadBean.VideoAccount videoAccount = data.getVideoAccount();
        if (CheckUtil.isEmpty(videoAccount)) {
            return;
        }
        LoadBean.BLVSConfing blvsConfing = videoAccount.getBlvs();
        if (CheckUtil.isNotEmpty(blvsConfing)) {
            String sdkScretStr;
            String sdkPramsKey;
            String sdkSecretKey;
            // Only the private secret key decides which set is used. The private params key and
            // secret string are then taken with it as they are, even if they are empty.
            if (CheckUtil.isNotEmpty(blvsConfing.getPrivate_sdkSecretKey())) {
                sdkSecretKey = blvsConfing.getPrivate_sdkSecretKey();
                sdkPramsKey = blvsConfing.getPrivate_sdkPramsKey();
                sdkScretStr = blvsConfing.getPrivate_sdkScretStr();
            } else {
                sdkSecretKey = blvsConfing.getSdkSecretKey();
                sdkPramsKey = blvsConfing.getSdkPramsKey();
                sdkScretStr = blvsConfing.getSdkScretStr();
            }
            Setting.getInstance(mCtx).setBlvsSdkScretStr(sdkScretStr);
            Setting.getInstance(mCtx).setBlvsSecretKey(sdkSecretKey);
            Setting.getInstance(mCtx).setBlvsPramsKey(sdkPramsKey);
            // The live app id and secret are saved only when both are present; otherwise any
            // earlier stored values stay as they were.
            if (CheckUtil.isNotEmpty(blvsConfing.getAppId()) && CheckUtil.isNotEmpty(blvsConfing.getAppSecret())) {
                Setting.getInstance(mCtx).setBlvsLiveAppSecret(blvsConfing.getAppSecret());
                Setting.getInstance(mCtx).setBlvsLiveAppId(blvsConfing.getAppId());
            }
            CommonUtil.initBlVSConfig(YunApplation.context, sdkSecretKey, sdkPramsKey, sdkScretStr, true);
        }
        LoadBean.CCConfing ccConfing = videoAccount.getCc();
        if (CheckUtil.isNotEmpty(ccConfing)) {
            String ccUserId;
            String ccApiKey;
            // Only the private API key decides whether the private user id goes with it.
            if (CheckUtil.isNotEmpty(ccConfing.getPrivate_ccApiKey())) {
                ccUserId = ccConfing.getPrivate_ccUserId();
                ccApiKey = ccConfing.getPrivate_ccApiKey();
            } else {
                ccUserId = ccConfing.getCcUserId();
                ccApiKey = ccConfing.getCcApiKey();
            }
            Setting.getInstance(mCtx).setCCUserId(ccUserId);
            Setting.getInstance(mCtx).setCCApiKey(ccApiKey);
            CommonUtil.initCCConfig((YunApplation) getApplication(), ccUserId, ccApiKey, true);
        }
    }

    /**
     * Requests a token for the saved companyId. userId is sent only when it is not -1, so a device
     * with no signed-in user sends none.
     */
    private void getUserToken() {
        JsonObject jsonObject = BasicBean.newInstance(this);
        long companyId = Setting.getInstance(this).getCompanyId();
        jsonObject.addProperty("companyId", companyId);
        if (Setting.getInstance(mCtx).getUserId() != -1) {
            long userId = Setting.getInstance(mCtx).getUserId();
            jsonObject.addProperty("userId", userId);
        }
        mNetManager.getApiDataFirstNet("company/getUserToken", jsonObject).subscribe(new BaseSubscriber<Response<String>>() {
            @Override
            protected void onHandleSuccess(Response<String> response) {
                String body = response.body();
                YunduoApiResult<String> result = JsonUtil.json2Bean(body, new TypeToken<YunduoApiResult<String>>() {
                });
                if (result.getFlag() == 0) {
                    String token = result.getData();
                    // The token must be saved first, because querySysConfigService and the steps
                    // after it read it back from Setting.
                    Setting.getInstance(ShowActivity.this).setToken(token);
                    // Both requests start at once. Only the system-config branch goes on to the
                    // menu bar and the jump; the socket branch's result never blocks it.
                    getQuerySysConfigService();
                    getSocketConfig();
                } else {
                    if (Common.IS_PRIVATE) {
                        setHintToDialog(result.getMsg());
                    } else {
                        noticeError(result.getMsg());
                        startActivity(new Intent(ShowActivity.this, LoginSchoolActivity.class));
                        ShowActivity.this.finish();
                    }
                }
            }

            @Override
            protected void onHandleError(Throwable e) {
                if (Common.IS_PRIVATE) {
                    String string = ShowActivity.this.mCtx.getResources().getString(R.string.network_error);
                    setHintToDialog(string);
                } else {
                    noticeError("数据错误");
                    startActivity(new Intent(ShowActivity.this, LoginSchoolActivity.class));
                    ShowActivity.this.finish();
                }
            }
        });
    }

    /**
     * Builds the socket address from the response body, the device UUID and the school URL, then
     * starts YunduoSocketService. For base B, UUID U and school URL S the address is
     * B?yunId=U&additional=5&domain=S&sessionid=U. Whether this succeeds or fails, no dialog
     * appears and the startup chain is not stopped.
     */
    private void getSocketConfig() {
        BasicBean.newInstance(this);
        long companyId = Setting.getInstance(this).getCompanyId();
        mNetManager.getSocketConfig(companyId).subscribe(new BaseSubscriber<Response<String>>() {
            @Override
            protected void onHandleSuccess(Response<String> response) {
                YunduoSocketService socketService;
                try {
                    String UUID = DeviceInfoManager.getInstance(mCtx).getUUID();
                    String schoolUrl = Setting.getInstance(mCtx).getSchoolUrl();
                    StringBuffer buffer = new StringBuffer(response.body())
                            .append("?yunId=" + UUID)
                            .append("&additional=5")
                            .append("&domain=")
                            .append(schoolUrl)
                            .append("&sessionid=" + UUID);
                    socketService = YunduoSocketService.getInstance();
                    socketService.startSocket(buffer.toString());

                } catch (Exception e) {
                }
            }

            @Override
            protected void onHandleError(Throwable e) {
            }
        });
    }

    /**
     * Sends the saved token, replaces the stored SysConfigService row with the response, and only
     * then asks for the question-bank config.
     */
    private void getQuerySysConfigService() {
        JsonObject jsonObject = BasicBean.newInstance(this);
        jsonObject.addProperty("token", Setting.getInstance(this).getToken());
        mNetManager.getApiDataFirstNet("company/querySysConfigService", jsonObject).subscribe(new BaseSubscriber<Response<String>>() {
            @Override
            protected void onHandleSuccess(Response<String> response) {
                String body = response.body();
                YunduoApiResult<SysConfigService> result = JsonUtil.json2Bean(body, new TypeToken<YunduoApiResult<SysConfigService>>() {
                });
                if (result.getFlag() == 0) {
                    modifySysConfigServiceData(result.getData());
                    getTikuConfig();
                } else {
                    if (Common.IS_PRIVATE) {
                        setHintToDialog(result.getMsg());
                    } else {
                        noticeError(result.getMsg());
                        startActivity(new Intent(ShowActivity.this, LoginSchoolActivity.class));
                        ShowActivity.this.finish();
                    }
                }
            }

            @Override
            protected void onHandleError(Throwable e) {
                if (Common.IS_PRIVATE) {
                    String string = ShowActivity.this.mCtx.getResources().getString(R.string.network_error);
                    setHintToDialog(string);
                } else {
                    noticeError("数据错误");
                    startActivity(new Intent(ShowActivity.this, LoginSchoolActivity.class));
                    ShowActivity.this.finish();
                }
            }
        });
    }

    /**
     * Sends the token and replaces the stored TikuTopicConfig with the response, then loads the
     * menu bar.
     */
    private void getTikuConfig() {
        JsonObject jsonObject = BasicBean.newInstance(this);
        jsonObject.addProperty("token", Setting.getInstance(this).getToken());
        mNetManager.getApiDataFirstNet("tiku/getTikuConfig", jsonObject).subscribe(new BaseSubscriber<Response<String>>() {
            @Override
            protected void onHandleSuccess(Response<String> response) {
                String body = response.body();
                YunduoApiResult<TikuTopicConfig> result = JsonUtil.json2Bean(body, new TypeToken<YunduoApiResult<TikuTopicConfig>>() {
                });
                if (result.getFlag() == 0) {
                    TikuTopicConfig data = result.getData();
                    mDaoSession.getTikuTopicConfigDao().deleteAll();
                    // A missing or non-positive topic count is replaced with 15 before saving. For
                    // example, 0 or -3 becomes 15, while 20 is kept.
                    if (CheckUtil.isEmpty(data.getGetTopicNum()) || data.getGetTopicNum() <= 0) {
                        data.setGetTopicNum(15);
                    }
                    mDaoSession.getTikuTopicConfigDao().insert(data);

                    getFootNew();
                } else {
                    if (Common.IS_PRIVATE) {
                        setHintToDialog(result.getMsg());
                    } else {
                        noticeError(result.getMsg());
                        startActivity(new Intent(ShowActivity.this, LoginSchoolActivity.class));
                        ShowActivity.this.finish();
                    }
                }
            }

            @Override
            protected void onHandleError(Throwable e) {
                if (Common.IS_PRIVATE) {
                    String string = ShowActivity.this.mCtx.getResources().getString(R.string.network_error);
                    setHintToDialog(string);
                } else {
                    noticeError("数据错误");
                    startActivity(new Intent(ShowActivity.this, LoginSchoolActivity.class));
                    ShowActivity.this.finish();
                }
            }
        });
    }

    /**
     * Clears the table first so that only the row just received remains, whatever its key.
     */
    private void modifySysConfigServiceData(SysConfigService data) {
        mDaoSession.getSysConfigServiceDao().deleteAll();
        mDaoSession.getSysConfigServiceDao().insertOrReplace(data);
    }

    /**
     * Last step of the chain. It sends the token and the schoolId saved by modifyData, saves the
     * menu and template, and jumps to MainActivity after 1000 ms.
     */
    private void getFootNew() {
        JsonObject jsonObject = BasicBean.newInstanceIncludeMore(this);
        long schoolId = Setting.getInstance(this).getSchoolId();
        jsonObject.addProperty("token", Setting.getInstance(this).getToken());
        jsonObject.addProperty("schoolId", schoolId);
        mNetManager.getApiDataFirstNet("company/loadMenuBar", jsonObject).subscribe(new BaseSubscriber<Response<String>>() {
            @Override
            protected void onHandleError(Throwable e) {
                if (Common.IS_PRIVATE) {
                    String string = ShowActivity.this.mCtx.getResources().getString(R.string.network_error);
                    setHintToDialog(string);
                } else {
                    noticeError("数据错误");
                    startActivity(new Intent(ShowActivity.this, LoginSchoolActivity.class));
                    ShowActivity.this.finish();
                }
            }

            @Override
            protected void onHandleSuccess(Response<String> response) {
                String body = response.body();
                YunduoApiResult<TemplateStyle> result = JsonUtil.json2Bean(body, new TypeToken<YunduoApiResult<TemplateStyle>>() {
                });
                if (result.getFlag() == 0) {
                    // Empty data always shows the blocking dialog, even when not in private mode,
                    // so the app finishes when the user confirms.
                    if (!CheckUtil.isNotEmpty(result.getData())) {
                        setHintToDialog("暂无相应数据:" + result.getMsg());
                        return;
                    }
                    // With no navigators an error is noted, the login screen opens and this activity
                    // finishes at once.
                    if (CheckUtil.isEmpty(result.getData().getNavigators())) {
                        noticeError("暂无相应数据:" + result.getMsg());
                        startActivity(new Intent(ShowActivity.this, LoginSchoolActivity.class));
                        ShowActivity.this.finish();
                        return;
                    }
                    // The data is saved before the delayed jump starts, so it is already stored
                    // when MainActivity opens.
                    modifyMenuData(result.getData());
                    jump(1000);

                } else {
                    if (Common.IS_PRIVATE) {
                        setHintToDialog(result.getMsg());
                    } else {
                        noticeError(result.getMsg());
                        startActivity(new Intent(ShowActivity.this, LoginSchoolActivity.class));
                        ShowActivity.this.finish();
                    }
                }
            }
        });

    }


    /**
     * Replaces all MenuBarBean rows with the navigator list, and all TemplateStyle rows with the
     * single style received.
     */
    private void modifyMenuData(TemplateStyle data) {
        mDaoSession.getMenuBarBeanDao().deleteAll();
        mDaoSession.getMenuBarBeanDao().insertInTx(data.getNavigators());
        mDaoSession.getTemplateStyleDao().deleteAll();
        TemplateStyle templateStyle = data;
        mDaoSession.getTemplateStyleDao().insertInTx(templateStyle);
    }

    @Override
    protected void onDestroy() {
        // Removes a pending jump, so a destroyed activity does not start MainActivity.
        mhandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Opens MainActivity after delay milliseconds and finishes this activity, so Back does not
     * return to the splash screen.
     */
    private void jump(final long delay) {
        mhandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(ShowActivity.this, MainActivity.class));
                ShowActivity.this.finish();
            }

        }, delay);
    }
}
