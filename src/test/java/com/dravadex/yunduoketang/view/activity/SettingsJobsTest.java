/*
 * Robolectric tests for the settings screen: changing branch school, leaving the school, logging
 * out, the playback and push switches, and clearing the cache. AppFlow sets up app state
 * (enterSchool, logIn), starts activities and clicks views. confirm() and pickSchool() act on the
 * latest dialog and then call AppFlow.settle() so the effects are visible. Each test checks the
 * result in Setting and in the screen's text.
 */
package com.dravadex.yunduoketang.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.data.DeviceInfoManager;
import com.dravadex.yunduoketang.testsupport.AppFlow;
import com.dravadex.yunduoketang.util.Setting;
import com.kyleduo.switchbutton.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 设置页: 切换分校, 退出网校, 退出登录, 开关与清除缓存
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /**
     * Depth-first search that returns the first TextView text met, or null when the subtree has
     * none; on a button, a TextView subclass, it returns the button's own text.
     */
    private static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        if (!(v instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            String t = text(((ViewGroup) v).getChildAt(i));
            if (t != null) return t;
        }
        return null;
    }

    /**
     * Same depth-first search by type; the view itself is checked before its children, and null
     * comes back when nothing matches.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** 在设置页的确认对话框上点按钮(id), 返回对话框标题 */
    private static String confirm(int id) {
        // The title is read before the click and settle, so a dialog opened by the click can't
        // take its place as the latest dialog.
        String title = text(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_dialog_title));
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        AppFlow.settle();
        return title;
    }

    private static void pickSchool(int index) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // The picker index is the school's place in the list: here 0 is the current school, with
        // id 1, and 1 is the branch with id 2.
        find(d.getWindow().getDecorView(), NumberPicker.class).setValue(index);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppFlow.settle();
    }

    @Test
    public void switchBranchSchool() throws Exception {
        AppFlow.enterSchool();
        SettingActivity setting = AppFlow.start(SettingActivity.class);
        View row = setting.findViewById(R.id.li_change_school);
        assertEquals(View.VISIBLE, row.getVisibility());
        assertEquals("总校", text(setting.findViewById(R.id.tv_schoolname)));
        // 选同一个学校: 不变
        AppFlow.click(setting, R.id.li_change_school);
        // Picking the school already in use leaves the id at 1.
        pickSchool(0);
        assertEquals(1, Setting.getInstance(setting).getSchoolId());
        AppFlow.click(setting, R.id.li_change_school);
        pickSchool(1);
        assertEquals(2, Setting.getInstance(setting).getSchoolId());
        assertEquals("北京分校", text(setting.findViewById(R.id.tv_schoolname)));
    }

    @Test
    public void leaveSchool() throws Exception {
        MainActivity main = AppFlow.enterSchool();
        SettingActivity setting = AppFlow.start(SettingActivity.class);
        assertEquals("退出学校", text(setting.findViewById(R.id.setting_logout_btn)));
        AppFlow.click(setting, R.id.setting_logout_btn);
        assertEquals("确定退出网校吗?", confirm(R.id.confirm_dialog_cancel));
        // Cancel keeps the company id.
        assertTrue(Setting.getInstance(setting).getCompanyId() > 0);
        AppFlow.click(setting, R.id.setting_logout_btn);
        confirm(R.id.confirm_dialog_configm);
        // Confirming sets the company id to -1 and finishes both the settings screen and the main
        // screen; the next started screen is ChoseLoginActivity.
        assertEquals(-1, Setting.getInstance(setting).getCompanyId());
        assertTrue(setting.isFinishing());
        assertTrue(main.isFinishing());
        AppFlow.nextOf(ChoseLoginActivity.class);
    }

    @Test
    public void logOut() throws Exception {
        AppFlow.enterSchool();
        AppFlow.logIn();
        SettingActivity setting = AppFlow.start(SettingActivity.class);
        assertEquals("演示学员", text(setting.findViewById(R.id.setting_user_nick)));
        assertEquals("退出登录", text(setting.findViewById(R.id.setting_logout_btn)));
        AppFlow.click(setting, R.id.setting_logout_btn);
        assertEquals("确认退出登录吗?", confirm(R.id.confirm_dialog_configm));
        // Logout clears the user id to -1 but keeps a non-empty token, and the screen updates in
        // place: the nickname returns to its placeholder and the button goes back to leaving the
        // school.
        assertEquals(-1, Setting.getInstance(setting).getUserId());
        assertFalse(Setting.getInstance(setting).getToken().isEmpty());
        assertEquals("昵称", text(setting.findViewById(R.id.setting_user_nick)));
        assertEquals("退出学校", text(setting.findViewById(R.id.setting_logout_btn)));
    }

    @Test
    public void switchesAndClearCache() throws Exception {
        // No school or login first: the switches and cache don't need them.
        SettingActivity setting = AppFlow.start(SettingActivity.class);
        // 每个开关一行, 各有自己的名字
        assertEquals("非WiFi网络播放", text((View) setting.findViewById(R.id.setting_unwifi_play_switch).getParent()));
        assertEquals("自动播放", text((View) setting.findViewById(R.id.setting_auto_play_switch).getParent()));
        assertEquals("接收推送消息", text((View) setting.findViewById(R.id.setting_receive_push_switch).getParent()));
        // The cache directory doesn't exist yet, so clearing it only shows a toast and opens no
        // dialog.
        File dir = new File(DeviceInfoManager.getInstance(setting).getFilePath());
        AppFlow.click(setting, R.id.setting_clear_cache_layout);
        assertEquals("暂无缓存", ShadowToast.getTextOfLatestToast());
        ((SwitchButton) setting.findViewById(R.id.setting_unwifi_play_switch)).setChecked(true);
        assertTrue(Setting.getInstance(setting).isUnWifiPlay());

        dir.mkdirs();
        // 2048 zero bytes is shown as 2048 / 1024 = 2 KB with two decimals, "2.00KB".
        try (FileOutputStream out = new FileOutputStream(new File(dir, "a.apk"))) {
            out.write(new byte[2048]);
        }
        // A new screen instance rereads the stored switch state and recomputes the cache size.
        setting = AppFlow.start(SettingActivity.class);
        assertTrue(((SwitchButton) setting.findViewById(R.id.setting_unwifi_play_switch)).isChecked());
        assertEquals("2.00KB", text(setting.findViewById(R.id.setting_cache_size)));
        AppFlow.click(setting, R.id.setting_clear_cache_layout);
        assertEquals("确认清除缓存吗?", confirm(R.id.confirm_dialog_configm));
        // Clearing deletes the cache directory itself, not only its files, and the size text
        // becomes "0B".
        assertFalse(dir.exists());
        assertEquals("0B", text(setting.findViewById(R.id.setting_cache_size)));
    }
}
