/*
 * Robolectric tests for app start-up and the shell: loading the school configuration, the update
 * prompt, the prompt shown when the same account logs in on another device, and the hidden
 * developer switch of server environment. Most steps go through AppFlow and the stub server.
 * logInElsewhere plays a second device by calling the stub directly with OkHttp. UrlList.ROOT_URL
 * is static and can be changed by the environment switch, so each test captures it in rootUrl and
 * the @After method restores it and resets the SDK environment to 0.
 */
package com.dravadex.yunduoketang.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.net.UrlList;
import com.dravadex.yunduoketang.testsupport.AppFlow;
import com.dravadex.yunduoketang.testsupport.StubServerRule;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.dialog.ConfirmDialog;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;
import com.google.gson.JsonParser;
import com.kyleduo.switchbutton.SwitchButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 启动与外壳: 加载网校配置, 检查更新, 账号在别处登录, 开发者切换服务器环境
 */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {

    /**
     * JUnit creates a new instance for each test method, so this holds the address as it was
     * before that test ran.
     */
    private final String rootUrl = UrlList.ROOT_URL;

    /** 切换环境后应用会关闭, 下次启动才是新地址: 这里的静态地址还原, 以免影响后面的测试 */
    @After
    public void restoreRootUrl() {
        UrlList.ROOT_URL = rootUrl;
        Setting.getInstance(YunApplation.context).setSDKEnvironment(0);
    }

    private static String dialogText(int id) {
        // Reads from whichever dialog was shown last.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    @Test
    public void loadSchoolConfigOpensMainOrBackToSchoolChoice() throws Exception {
        MainActivity main = AppFlow.enterSchool();
        // The "my" tab is the fourth tab.
        assertEquals(3, main.getTabPosition(R.string.my));
        // Loading the school stored its configuration rows.
        assertFalse(YunApplation.getMDaoSession().getSysConfigServiceDao().loadAll().isEmpty());
        // 分校地址不存在: 提示服务器消息并回到输入域名
        Setting.getInstance(main).setSchoolSuffix("nosuch");
        AppFlow.start(ShowActivity.class);
        assertEquals("未找到该分校", ShadowToast.getTextOfLatestToast());
        LoginSchoolActivity school = AppFlow.nextOf(LoginSchoolActivity.class);
        // 不带 /schools/ 的地址不再带上之前的分校后缀
        AppFlow.type(school, R.id.school_url_edit, AppFlow.DOMAIN);
        AppFlow.click(school, R.id.search_school_btn);
        AppFlow.nextOf(MainActivity.class);
    }

    @Test
    public void updateOfferedOnlyForNewerRelease() throws Exception {
        MainActivity main = AppFlow.enterSchool();
        // 装的已是最新版本: 即使强制更新也不提示
        Setting.getInstance(main).setForceUpdate(true);
        AppFlow.start(MainActivity.class);
        Dialog d = ShadowDialog.getLatestDialog();
        // Passes whether no dialog was ever shown or the last one is already closed.
        assertTrue(d == null || !d.isShowing());
        // 装的是旧版本: 提示新版本和更新说明, 强制更新时只有确定按钮
        shadowOf(main.getPackageManager()).getInternalMutablePackageInfo(main.getPackageName()).versionCode = 0;
        AppFlow.start(MainActivity.class);
        Dialog update = null;
        // Scans all shown dialogs and keeps the last ConfirmDialog still showing, since the latest
        // dialog may be a different one.
        for (Dialog shown : ShadowDialog.getShownDialogs()) if (shown instanceof ConfirmDialog && shown.isShowing()) update = shown;
        assertEquals("发现新版本,是否更新？", ((TextView) update.findViewById(R.id.confirm_dialog_title)).getText().toString());
        assertEquals("修复已知问题", ((TextView) update.findViewById(R.id.confirm_dialog_content)).getText().toString());
        // With force update on, the cancel button is hidden and only the confirm button remains.
        assertEquals(View.GONE, update.findViewById(R.id.confirm_dialog_cancel).getVisibility());
        // 更新: 下载版本的安装包, 与装的应用同包名同签名, 交给安装程序
        StubServerRule.signInstalledApp(main.getApplication());
        update.findViewById(R.id.confirm_dialog_configm).performClick();
        AppFlow.settle();
        // The installer intent is started from the application context, so it is read from the
        // application's shadow, not the activity's.
        Intent install = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The package is handed over through a content URI, not a file path.
        assertEquals("content", install.getData().getScheme());
    }

    /** 另一台设备登录: 像 app 一样先取游客令牌再用它登录, 直接发给服务器替身 */
    private static void logInElsewhere(String phone) throws Exception {
        // A separate client, so these calls share nothing with the app's own session.
        OkHttpClient client = new OkHttpClient();
        MediaType json = MediaType.parse("application/json");
        // First call: post the school domain and take the guest token from the "data" field of the
        // JSON reply.
        String token = new JsonParser().parse(client.newCall(new Request.Builder().url(UrlList.getApiUrl("company/getUserToken"))
                .post(RequestBody.create(json, "{\"domain\":\"" + AppFlow.DOMAIN + "\"}")).build()).execute().body().string())
                .getAsJsonObject().get("data").getAsString();
        // Second call: log in with that token; the reply is closed unread.
        client.newCall(new Request.Builder().url(UrlList.getApiUrl("user/login")).post(RequestBody.create(json,
                "{\"token\":\"" + token + "\",\"mobile\":\"" + phone + "\",\"password\":\"" + AppFlow.PASSWORD + "\"}")).build()).execute().close();
        // Settling lets the app handle whatever the stub pushed on the long connection after this
        // login.
        AppFlow.settle();
    }

    private static boolean dialogShowing() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing();
    }

    @Test
    public void kickOutAsksToLogInAgain() throws Exception {
        MainActivity main = AppFlow.enterSchool();
        // 本机自己的登录和别的用户的登录: 什么都不弹
        AppFlow.logIn();
        // A different phone number from the app's user: no dialog, and the app's user stays logged
        // in.
        logInElsewhere("13800000009");
        assertFalse(dialogShowing());
        assertTrue(Setting.getInstance(main).getUserId() > 0);
        // 同一用户在另一台设备登录: 长连接的消息让主页请他重新登录
        logInElsewhere(AppFlow.PHONE);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals("您的账号已在其他位置登录，请重新登录", dialogText(R.id.confirm_dialog_content));
        // The user id is already cleared to -1 while the dialog is still open.
        assertEquals(-1, Setting.getInstance(main).getUserId());
        // Asking for the exit dialog while this one shows leaves the same dialog as the latest.
        main.showExitDialog();
        assertSame(d, ShadowDialog.getLatestDialog());
        d.findViewById(R.id.confirm_dialog_configm).performClick();
        AppFlow.settle();
        AppFlow.nextOf(LoginActivity.class);
    }

    @Test
    public void developerSwitchesServerEnvironment() throws Exception {
        AppFlow.enterSchool();
        SettingActivity setting = AppFlow.start(SettingActivity.class);
        // Eight taps on the version text; after the seventh the toast asks for one more, and the
        // eighth opens the developer screen.
        for (int i = 0; i < 8; i++) {
            setting.findViewById(R.id.tv_version).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            if (i == 6) assertEquals("再点击1次打开发者配置!", ShadowToast.getTextOfLatestToast());
        }
        DevelopSettingActivity dev = AppFlow.nextOf(DevelopSettingActivity.class);
        ((SwitchButton) dev.findViewById(R.id.sw_com)).setChecked(true);
        assertFalse(((SwitchButton) dev.findViewById(R.id.sw_cn)).isChecked());
        // 取消: 什么都不改
        AppFlow.click(dev, R.id.btn_save);
        assertEquals("确认要更改配置信息\n并关闭应用吗?", dialogText(R.id.confirm_dialog_title));
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_dialog_cancel).performClick();
        AppFlow.settle();
        // Cancel leaves the stored environment at 0.
        assertEquals(0, Setting.getInstance(dev).getSDKEnvironment());
        AppFlow.click(dev, R.id.btn_save);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_dialog_configm).performClick();
        AppFlow.settle();
        // The stored environment value is the id of the checked switch view itself.
        assertEquals(R.id.sw_com, Setting.getInstance(dev).getSDKEnvironment());
        // Saving also clears the company id, finishes the screen and kills the process.
        assertEquals(-1, Setting.getInstance(dev).getCompanyId());
        assertTrue(dev.isFinishing());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
