/*
 * Stores app state in one private SharedPreferences file: the first-launch flag, school and
 * company data, the logged-in user, video SDK keys, and playback and push settings. getInstance
 * keeps one object and replaces it when called with a different application context. When a key is
 * absent, reads fall back to defaults: -1 for ids, 0 for the SDK environment, an empty string for
 * text, and false for booleans except isFirst and isReceivePush, which default to true. Single
 * setters write with apply, which returns before the disk write ends. setSDKEnvironment and both
 * clear methods use commit and wait for the write.
 */
package com.dravadex.yunduoketang.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * 配置信息(SharedPreferences), 未登录/未选网校时 id 为 -1
 */
public class Setting {

    /**
     * Renaming the file or any key string below leaves values already saved under the old name
     * unreadable through this class.
     */
    private static final String SP_NAME = "yunduo_setting";

    //首次启动
    private static final String KEY_FIRST = "first";
    //网校
    private static final String KEY_COMPANY_ID = "companyId";
    private static final String KEY_SCHOOL_ID = "schoolId";
    private static final String KEY_SCHOOL_URL = "schoolUrl";
    private static final String KEY_SCHOOL_SUFFIX = "schoolSuffix";
    private static final String KEY_SPLASH_URL = "splashUrl";
    private static final String KEY_FORCE_UPDATE = "forceUpdate";
    //用户
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_STU_ID = "stuId";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_PHONE_NUM = "phoneNum";
    private static final String KEY_VIP_FLAG = "vipFlag";
    //视频SDK
    private static final String KEY_CC_USER_ID = "ccUserId";
    private static final String KEY_CC_API_KEY = "ccApiKey";
    private static final String KEY_BLVS_SDK_SCRET_STR = "blvsSdkScretStr";
    private static final String KEY_BLVS_SECRET_KEY = "blvsSecretKey";
    private static final String KEY_BLVS_PRAMS_KEY = "blvsPramsKey";
    private static final String KEY_BLVS_LIVE_APP_ID = "blvsLiveAppId";
    private static final String KEY_BLVS_LIVE_APP_SECRET = "blvsLiveAppSecret";
    //设置
    private static final String KEY_UNWIFI_PLAY = "unWifiPlay";
    private static final String KEY_AUTO_PLAY = "autoPlay";
    private static final String KEY_RECEIVE_PUSH = "receivePush";
    private static final String KEY_SDK_ENVIRONMENT = "sdkEnvironment";

    private static Setting instance;

    /**
     * Kept so each getInstance call can compare it with the caller's application context.
     */
    private Context appContext;

    private SharedPreferences sp;

    private Setting(Context appContext) {
        this.appContext = appContext;
        // MODE_PRIVATE keeps the file readable only by this app.
        sp = appContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 每个 Application 一个实例(测试中每次新建 Application 时也跟着换)
     */
    public static synchronized Setting getInstance(Context context) {
        // Falls back to the given context when it has no application context.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The contexts are compared by reference, so a new Application object gets a new Setting
        // bound to its own preferences.
        if (instance == null || instance.appContext != app) {
            instance = new Setting(app);
        }
        return instance;
    }

    private String getString(String key) {
        // A missing key gives "". putString with null removes the key, so setting a null value
        // also reads back as "".
        return sp.getString(key, "");
    }

    private void putString(String key, String value) {
        // Each setter opens its own editor, so two setters in a row are two separate writes, not
        // one atomic change.
        sp.edit().putString(key, value).apply();
    }

    private void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    private void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean isFirst() {
        // Stays true until setFirst is called; neither clear method removes this key.
        return sp.getBoolean(KEY_FIRST, true);
    }

    /**
     * 引导页已看过
     */
    public void setFirst() {
        putBoolean(KEY_FIRST, false);
    }

    public long getCompanyId() {
        return sp.getLong(KEY_COMPANY_ID, -1);
    }

    public void setCompanyId(long companyId) {
        putLong(KEY_COMPANY_ID, companyId);
    }

    public long getSchoolId() {
        return sp.getLong(KEY_SCHOOL_ID, -1);
    }

    public void setSchoolId(long schoolId) {
        putLong(KEY_SCHOOL_ID, schoolId);
    }

    public String getSchoolUrl() {
        return getString(KEY_SCHOOL_URL);
    }

    public void setSchoolUrl(String schoolUrl) {
        putString(KEY_SCHOOL_URL, schoolUrl);
    }

    public String getSchoolSuffix() {
        return getString(KEY_SCHOOL_SUFFIX);
    }

    public void setSchoolSuffix(String schoolSuffix) {
        putString(KEY_SCHOOL_SUFFIX, schoolSuffix);
    }

    public String getSplashUrl() {
        return getString(KEY_SPLASH_URL);
    }

    public void setSplashUrl(String splashUrl) {
        putString(KEY_SPLASH_URL, splashUrl);
    }

    public boolean getForceUpdate() {
        return sp.getBoolean(KEY_FORCE_UPDATE, false);
    }

    public void setForceUpdate(boolean forceUpdate) {
        putBoolean(KEY_FORCE_UPDATE, forceUpdate);
    }

    public long getUserId() {
        // Returns -1 when no user is stored. clearUserInfo removes the key, which brings back -1.
        return sp.getLong(KEY_USER_ID, -1);
    }

    public void setUserId(long userId) {
        putLong(KEY_USER_ID, userId);
    }

    public long getStuId() {
        return sp.getLong(KEY_STU_ID, -1);
    }

    public void setStuId(long stuId) {
        putLong(KEY_STU_ID, stuId);
    }

    public String getToken() {
        return getString(KEY_TOKEN);
    }

    public void setToken(String token) {
        putString(KEY_TOKEN, token);
    }

    public String getPhoneNum() {
        return getString(KEY_PHONE_NUM);
    }

    public void setPhoneNum(String phoneNum) {
        putString(KEY_PHONE_NUM, phoneNum);
    }

    public void setVipFlag(Integer vipFlag) {
        // A null flag is stored as 0; the value is kept as an int.
        sp.edit().putInt(KEY_VIP_FLAG, vipFlag == null ? 0 : vipFlag).apply();
    }

    /**
     * 未登录(没有用户id或token)
     */
    public boolean isUnValidUser() {
        // Checking <= 0 makes both the -1 default and a stored 0 mean logged out. A token made
        // only of spaces still counts as present.
        return getUserId() <= 0 || TextUtils.isEmpty(getToken());
    }

    public String getCCUserId() {
        return getString(KEY_CC_USER_ID);
    }

    public void setCCUserId(String ccUserId) {
        putString(KEY_CC_USER_ID, ccUserId);
    }

    public String getCCApiKey() {
        return getString(KEY_CC_API_KEY);
    }

    public void setCCApiKey(String ccApiKey) {
        putString(KEY_CC_API_KEY, ccApiKey);
    }

    public String getBlvsSdkScretStr() {
        return getString(KEY_BLVS_SDK_SCRET_STR);
    }

    public void setBlvsSdkScretStr(String blvsSdkScretStr) {
        putString(KEY_BLVS_SDK_SCRET_STR, blvsSdkScretStr);
    }

    public String getBlvsSecretKey() {
        return getString(KEY_BLVS_SECRET_KEY);
    }

    public void setBlvsSecretKey(String blvsSecretKey) {
        putString(KEY_BLVS_SECRET_KEY, blvsSecretKey);
    }

    public String getBlvsPramsKey() {
        return getString(KEY_BLVS_PRAMS_KEY);
    }

    public void setBlvsPramsKey(String blvsPramsKey) {
        putString(KEY_BLVS_PRAMS_KEY, blvsPramsKey);
    }

    public String getBlvsLiveAppId() {
        return getString(KEY_BLVS_LIVE_APP_ID);
    }

    public void setBlvsLiveAppId(String blvsLiveAppId) {
        putString(KEY_BLVS_LIVE_APP_ID, blvsLiveAppId);
    }

    public String getBlvsLiveAppSecret() {
        return getString(KEY_BLVS_LIVE_APP_SECRET);
    }

    public void setBlvsLiveAppSecret(String blvsLiveAppSecret) {
        putString(KEY_BLVS_LIVE_APP_SECRET, blvsLiveAppSecret);
    }

    /**
     * 非WiFi下播放/下载
     */
    public boolean isUnWifiPlay() {
        return sp.getBoolean(KEY_UNWIFI_PLAY, false);
    }

    public void setUnWifiPlay(boolean unWifiPlay) {
        putBoolean(KEY_UNWIFI_PLAY, unWifiPlay);
    }

    public boolean isAutoPlay() {
        return sp.getBoolean(KEY_AUTO_PLAY, false);
    }

    public void setAutoPlay(boolean autoPlay) {
        putBoolean(KEY_AUTO_PLAY, autoPlay);
    }

    public boolean isReceivePush() {
        // Push defaults to on, while the two playback switches default to off.
        return sp.getBoolean(KEY_RECEIVE_PUSH, true);
    }

    public void setReceivePush(boolean receivePush) {
        putBoolean(KEY_RECEIVE_PUSH, receivePush);
    }

    /**
     * SDK环境: 开发者设置中选中开关的 view id, 0 为默认环境.
     * 切换后随即结束进程, 所以这里和清除数据都同步写入(commit)
     */
    public int getSDKEnvironment() {
        return sp.getInt(KEY_SDK_ENVIRONMENT, 0);
    }

    public void setSDKEnvironment(int sdkEnvironment) {
        sp.edit().putInt(KEY_SDK_ENVIRONMENT, sdkEnvironment).commit();
    }

    /**
     * 清除用户信息(退出登录)
     */
    public void clearUserInfo() {
        // Removes only the user keys. School data, SDK keys and settings stay, so the same school
        // remains selected after logout.
        sp.edit().remove(KEY_USER_ID).remove(KEY_STU_ID).remove(KEY_TOKEN)
                .remove(KEY_PHONE_NUM).remove(KEY_VIP_FLAG).commit();
    }

    /**
     * 清除登录网校的信息(退出网校), 网校下的用户一并清除
     */
    public void clearLoginSchool() {
        // The user keys are removed first in their own commit, then the school and video SDK keys
        // in a second one. Afterwards only the first-launch flag and the playback, push and SDK
        // environment settings remain.
        clearUserInfo();
        sp.edit().remove(KEY_COMPANY_ID).remove(KEY_SCHOOL_ID).remove(KEY_SCHOOL_URL)
                .remove(KEY_SCHOOL_SUFFIX).remove(KEY_SPLASH_URL).remove(KEY_FORCE_UPDATE)
                .remove(KEY_CC_USER_ID).remove(KEY_CC_API_KEY).remove(KEY_BLVS_SDK_SCRET_STR)
                .remove(KEY_BLVS_SECRET_KEY).remove(KEY_BLVS_PRAMS_KEY)
                .remove(KEY_BLVS_LIVE_APP_ID).remove(KEY_BLVS_LIVE_APP_SECRET).commit();
    }
}
