/*
 * Drives the profile screens end to end under Robolectric with the AppFlow helpers. It covers
 * completing student info after login, viewing and editing profile fields, and changing the
 * password. Robolectric only records activities started for result and never delivers their
 * results, so the helpers replay that step. edit builds the editing activity from the recorded
 * intent, done hands its result back to the profile page, and tap sends raw touches to lists that
 * react to touch rather than click. Within a test, later checks read back what earlier steps
 * saved, so the order of steps matters.
 */
package com.dravadex.yunduoketang.view.activity.modify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.testsupport.AppFlow;
import com.dravadex.yunduoketang.view.activity.MainActivity;
import com.dravadex.yunduoketang.view.activity.ModifyUserInfoActivity;
import com.dravadex.yunduoketang.view.activity.login.AppendInfoActivity;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;
import com.dravadex.yunduoketang.view.activity.login.SelectInfoActivity;
import com.dravadex.yunduoketang.view.dialog.CheckInfoDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 个人资料: 登录后补全学生信息(直辖市和省的城市学校), 查看和修改资料, 修改密码
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /**
     * Reads a TextView's current text by id; fails with an exception if the id is missing or not a
     * TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** 打开资料页上的一项(id), 在修改页(cls)里输入后点完成, 把结果交回资料页 */
    private static <T extends Activity> T edit(ModifyUserInfoActivity info, int id, Class<T> cls) {
        // Clicking the row makes the profile page call startActivityForResult, which the shadow
        // records instead of starting anything.
        AppFlow.click(info, id);
        // Takes the next recorded start-for-result entry; a second call without a new click would
        // not return this one again.
        ShadowActivity.IntentForResult sent = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(cls.getName(), sent.intent.getComponent().getClassName());
        // The editing activity is built from the very intent the profile page sent, so it sees the
        // same extras and current values.
        return AppFlow.start(cls, sent.intent);
    }

    /**
     * done must get the intent the editing activity was started with, because receiveResult
     * matches it against the recorded starts to find the request code.
     */
    private static void done(ModifyUserInfoActivity info, Activity edit, Intent sent) {
        AppFlow.click(edit, R.id.toolbar_right);
        // Checking that the page finished first makes rejected input fail here, not later as a
        // missing result.
        assertTrue(edit.isFinishing());
        // Passes on whatever the editing activity gave to setResult, as the framework would
        // through onActivityResult.
        shadowOf(info).receiveResult(sent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        AppFlow.settle();
    }

    /** 点选择页列表里文字为text的一项 (列表按触摸选项) */
    private static void tap(Activity a, String text) {
        // The matched view is usually a TextView inside the row, so the walk below climbs to the
        // RecyclerView's direct child, which is the row itself.
        View item = AppFlow.find(a, text);
        while (!(item.getParent() instanceof RecyclerView)) item = (View) item.getParent();
        RecyclerView list = (RecyclerView) item.getParent();
        // getLeft and getTop are relative to the list, so this is the row centre in the list's
        // coordinates; a row at top 80 with height 40 gives y = 100.
        float x = item.getLeft() + item.getWidth() / 2f, y = item.getTop() + item.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point 20 ms apart read as a tap, not a scroll or long
        // press.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
        AppFlow.settle();
    }

    /** 正显示的补全信息对话框 (首页的加载框也会弹出, 不一定是最后一个) */
    private static Dialog checkInfoDialog() {
        Dialog found = null;
        // Keeps the last CheckInfoDialog that is still showing rather than the last dialog shown.
        // Returns null when none is showing, and the end of the first test relies on that.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof CheckInfoDialog && d.isShowing()) found = d;
        return found;
    }

    @Test
    public void completeStudentProfileAfterLogin() throws Exception {
        AppFlow.enterSchool();
        LoginActivity login = AppFlow.start(LoginActivity.class);
        // Logs in with a phone number and the shared demo password; the check-info dialog is
        // expected once MainActivity opens afterwards.
        AppFlow.type(login, R.id.login_num_edit, "13800000008");
        AppFlow.type(login, R.id.login_password_edit, AppFlow.PASSWORD);
        AppFlow.click(login, R.id.login_enter_btn);

        AppFlow.start(MainActivity.class);
        Dialog check = checkInfoDialog();
        assertNotNull(check);
        // 卡片上是标题和两个选项
        ViewGroup card = check.findViewById(R.id.cardview_checkinfo);
        // The card's first child must be the title TextView for this cast and check to hold.
        assertEquals("完善信息", ((TextView) card.getChildAt(0)).getText().toString());
        assertNotNull(card.findViewById(R.id.tv_sel_non_student));
        // Choosing "student" should dismiss the dialog and open AppendInfoActivity.
        card.findViewById(R.id.tv_sel_student).performClick();
        AppFlow.settle();
        assertFalse(check.isShowing());
        AppendInfoActivity append = AppFlow.nextOf(AppendInfoActivity.class);
        // Submitting before a city and school are chosen is rejected with a toast and no result.
        AppFlow.click(append, R.id.tv_done);
        assertEquals("请选择城市和学校", ShadowToast.getTextOfLatestToast());
        AppFlow.click(append, R.id.tv_sel_city_school);
        // The city and school picker is started for result; the same recorded intent is used below
        // to start fresh picker instances.
        ShadowActivity.IntentForResult pick = shadowOf(append).getNextStartedActivityForResult();
        assertEquals(SelectInfoActivity.class.getName(), pick.intent.getComponent().getClassName());
        // 直辖市: 省下面直接是区
        SelectInfoActivity city = AppFlow.start(SelectInfoActivity.class, pick.intent);
        // A municipality skips the city level, so its districts show right after the first tap.
        tap(city, "北京");
        assertNotNull(AppFlow.find(city.getWindow().getDecorView(), "海淀区"));
        // 省: 省、市、区、学校
        city = AppFlow.start(SelectInfoActivity.class, pick.intent);
        // A fresh picker from the same intent starts again at the province list. This path goes
        // province, city, district, school, and tapping a school finishes the picker with a
        // result.
        tap(city, "广东");
        assertNotNull(AppFlow.find(city.getWindow().getDecorView(), "深圳市"));
        tap(city, "广州市");
        tap(city, "天河区");
        tap(city, "华南实验中学");
        assertTrue(city.isFinishing());
        // The append page should show the chosen school's name once the picker's result is
        // delivered.
        shadowOf(append).receiveResult(pick.intent, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        AppFlow.settle();
        assertEquals("华南实验中学", text(append, R.id.tv_sel_city_school));

        // 下次进入仍提示; 选"非学生"后关闭, 以后不再提示
        AppFlow.start(MainActivity.class);
        // Only choosing "student" did not stop the prompt; choosing "non-student" does, so the
        // next MainActivity shows no dialog.
        check = checkInfoDialog();
        assertNotNull(check);
        check.findViewById(R.id.tv_sel_non_student).performClick();
        AppFlow.settle();
        assertFalse(check.isShowing());
        AppFlow.start(MainActivity.class);
        assertNull(checkInfoDialog());
    }

    @Test
    public void viewAndEditProfile() throws Exception {
        MainActivity main = AppFlow.enterSchool();
        AppFlow.logIn();
        // "我的"页头: 登录后是个人信息, 点开资料页
        main.selectTab(main.getTabPosition(R.string.my));
        // The "my" tab's header only becomes the personal-info entry once the user has logged in.
        AppFlow.settle();
        View header = main.findViewById(R.id.user_login_layout);
        assertTrue(header.isShown());
        assertEquals("个人信息", ((TextView) ((ViewGroup) header).getChildAt(0)).getText().toString());
        header.performClick();
        AppFlow.settle();
        // nextOf builds the activity the header click started.
        ModifyUserInfoActivity info = AppFlow.nextOf(ModifyUserInfoActivity.class);
        assertEquals("演示学员", text(info, R.id.userInfo_nick_name));
        assertEquals("demo@edu-demo.example", text(info, R.id.userInfo_email_text));

        ModifySingleActivity nick = edit(info, R.id.userInfo_nick_layout, ModifySingleActivity.class);
        assertEquals("演示学员", text(nick, R.id.modify_singleLine_text));
        // An empty nickname is rejected with a toast and the page stays open, so nothing is sent
        // back.
        AppFlow.type(nick, R.id.modify_singleLine_text, "");
        AppFlow.click(nick, R.id.toolbar_right);
        assertEquals("输入为空", ShadowToast.getTextOfLatestToast());
        assertFalse(nick.isFinishing());

        // 证件类型和号码: 再打开时是改过的; 再改地址、再次登录后仍是
        ModifyOtherActivity other = edit(info, R.id.userInfo_other_layout, ModifyOtherActivity.class);
        // The intent the editing page was started with is kept for done.
        Intent sent = other.getIntent();
        AppFlow.type(other, R.id.modify_type_text, "护照");
        AppFlow.type(other, R.id.modify_number_text, "E12345678");
        done(info, other, sent);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Opening the editor again shows the values just saved, not the old ones.
        other = edit(info, R.id.userInfo_other_layout, ModifyOtherActivity.class);
        assertEquals("护照", text(other, R.id.modify_type_text));
        assertEquals("E12345678", text(other, R.id.modify_number_text));

        ModifyAdrrActivity adrr = edit(info, R.id.userInfo_address_layout, ModifyAdrrActivity.class);
        sent = adrr.getIntent();
        AppFlow.type(adrr, R.id.modify_province_text, "北京");
        AppFlow.type(adrr, R.id.modify_city_text, "海淀");
        AppFlow.type(adrr, R.id.modify_detail_text, "中关村1号");
        done(info, adrr, sent);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The profile row joins the address parts with semicolons in the order province, city,
        // detail.
        assertEquals("北京;海淀;中关村1号", text(info, R.id.userInfo_address_name));
        // Logging in again and opening a new profile page still shows the saved ID type and
        // number, so they outlive the re-login.
        AppFlow.logIn();
        info = AppFlow.start(ModifyUserInfoActivity.class);
        other = edit(info, R.id.userInfo_other_layout, ModifyOtherActivity.class);
        assertEquals("护照", text(other, R.id.modify_type_text));
        assertEquals("E12345678", text(other, R.id.modify_number_text));

        // 头像: 从相册选图, 裁剪压缩后上传
        AppFlow.click(info, R.id.userInfo_modify_logo_layout);
        // The latest dialog is the avatar source chooser; picking "choose picture" starts the
        // gallery for result.
        ShadowDialog.getLatestDialog().findViewById(R.id.userInfo_chose_picture_btn).performClick();
        // Writes a real 1200x900 JPEG to the cache dir so the crop and compress steps have a file
        // they can decode.
        File photo = new File(info.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        // Replies RESULT_OK with the file's Uri, as a gallery app would.
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        AppFlow.settle();
        AppFlow.start(ModifyUserInfoActivity.class);
        // Reads the first stored UserInfo row; the upload step is expected to have stored a server
        // path containing "/upload/" in it. The value itself is the assertion message, so a
        // failure shows it.
        String head = YunApplation.getMDaoSession().getUserInfoDao().loadAll().get(0).getHeadPicMax();
        assertTrue(head, head.contains("/upload/"));
    }

    @Test
    public void changePasswordChecksOldAndRepeat() throws Exception {
        AppFlow.enterSchool();
        AppFlow.logIn();
        ModifyPWdActivity pwd = AppFlow.start(ModifyPWdActivity.class);
        // All three password fields must mask their input.
        for (int id : new int[]{R.id.modify_old_pwd_text, R.id.modify_new_pwd_text, R.id.modify_confirm_text}) {
            assertTrue(((TextView) pwd.findViewById(id)).getTransformationMethod() instanceof PasswordTransformationMethod);
        }
        // A wrong old password is rejected first, even though the new password and its
        // confirmation match.
        AppFlow.type(pwd, R.id.modify_old_pwd_text, "654321");
        AppFlow.type(pwd, R.id.modify_new_pwd_text, AppFlow.PASSWORD);
        AppFlow.type(pwd, R.id.modify_confirm_text, AppFlow.PASSWORD);
        AppFlow.click(pwd, R.id.toolbar_right);
        assertEquals("旧密码错误", ShadowToast.getTextOfLatestToast());
        // With the old password fixed, a confirmation that differs from the new password gets its
        // own message.
        AppFlow.type(pwd, R.id.modify_old_pwd_text, AppFlow.PASSWORD);
        AppFlow.type(pwd, R.id.modify_confirm_text, "1234567");
        AppFlow.click(pwd, R.id.toolbar_right);
        assertEquals("两次密码输入不同", ShadowToast.getTextOfLatestToast());
        // 新密码与演示账号原密码相同, 以免影响其他测试的登录
        AppFlow.type(pwd, R.id.modify_confirm_text, AppFlow.PASSWORD);
        // With every check passing, the change succeeds and the page finishes.
        AppFlow.click(pwd, R.id.toolbar_right);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(pwd.isFinishing());
    }
}
