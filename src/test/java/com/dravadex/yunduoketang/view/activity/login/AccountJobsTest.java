/*
 * Robolectric tests of the login, registration and forgotten-password screens run against a stub
 * server, each walking through one user mistake before the successful path. Before each test
 * AppFlow enters a school; after every action AppFlow.settle runs pending work so the asserts see
 * the result. smsCode reads the stub server's saved state to get the code a phone received. pick
 * drives the selection screen that a screen opened for result, tapping rows level by level, and
 * hands its result back. clickText finds a view by its exact text, and toast reads the most recent
 * toast.
 */
package com.dravadex.yunduoketang.view.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.testsupport.AppFlow;
import com.dravadex.yunduoketang.testsupport.StubServerRule;
import com.dravadex.yunduoketang.util.Setting;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * 账号(登录, 注册, 找回密码), 各带一个用户可犯的错误
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Before
    public void school() throws Exception {
        AppFlow.enterSchool();
    }

    /** 服务端发给该手机的最后一条短信验证码(用户手机收到的) */
    private static String smsCode(String mobile) throws Exception {
        // Reads state.json in StubServerRule.STATE, whose "sms" array holds objects with mobile
        // and smsCode; later matches overwrite earlier ones, so the last code sent wins, and null
        // is returned if the number never got one.
        String code = null;
        String state = new String(Files.readAllBytes(new File(StubServerRule.STATE, "state.json").toPath()), StandardCharsets.UTF_8);
        for (JsonElement e : new JsonParser().parse(state).getAsJsonObject().getAsJsonArray("sms")) {
            if (mobile.equals(e.getAsJsonObject().get("mobile").getAsString())) code = e.getAsJsonObject().get("smsCode").getAsString();
        }
        return code;
    }

    /** 在 from 打开的选择页里逐级点选 names, 把结果交回 from */
    private static void pick(Activity from, String... names) {
        pick(from, false, names);
    }

    /** 同上; turn 时选择页先像转屏一样重建 */
    private static void pick(Activity from, boolean turn, String... names) {
        // Precondition: from must have just started an activity for result; the recorded intent
        // both builds the selection screen and is passed back with the result.
        ShadowActivity.IntentForResult sent = shadowOf(from).getNextStartedActivityForResult();
        ActivityController<SelectInfoActivity> screen = AppFlow.startScreen(SelectInfoActivity.class, sent.intent);
        if (turn) {
            // recreate rebuilds the screen as on rotation; settle runs pending work before
            // screen.get() is read, so the loop works on the rebuilt instance.
            screen.recreate();
            AppFlow.settle();
        }
        SelectInfoActivity select = screen.get();
        ViewPager pager = select.findViewById(R.id.view_pager);
        for (String name : names) {
            // Each name is looked up on the pager's current page, so names must be given in level
            // order and each tap is expected to move the pager to the next level.
            RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView().findViewById(R.id.recyclerview);
            // EXACTLY specs give the list a real 1080x1920 size so it binds rows that can be
            // searched and tapped.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            View row = null;
            for (int i = 0; i < list.getChildCount(); i++) {
                // If several rows match, the last one is used; assertNotNull reports the name that
                // was not found.
                if (name.equals(((TextView) list.getChildAt(i).findViewById(R.id.data_item_name)).getText().toString())) row = list.getChildAt(i);
            }
            assertNotNull(name, row);
            // The tap goes to the list as a down event and an up event 10 ms later at x 10 and the
            // row's vertical middle, e.g. a row from 100 to 200 is tapped at y 150.
            long t = SystemClock.uptimeMillis();
            float y = (row.getTop() + row.getBottom()) / 2f;
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 10, y, 0));
            AppFlow.settle();
        }
        // After the last level the screen must finish itself; its result code and intent are then
        // delivered by hand to from with the original request intent.
        assertTrue(select.isFinishing());
        shadowOf(from).receiveResult(sent.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        AppFlow.settle();
    }

    /** 点文字为text的视图(或其可点的上级) */
    private static boolean clickText(View v, String text) {
        // Depth-first search in child order; the first view whose text equals text is clicked
        // through its nearest ancestor that has a click listener, and true stops the search.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            while (!v.hasOnClickListeners()) v = (View) v.getParent();
            v.performClick();
            AppFlow.settle();
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (clickText(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static String toast() {
        // Only the latest toast, so each check sees the message raised by the action just before
        // it.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void logInWithWrongThenRightPassword() throws Exception {
        LoginActivity login = AppFlow.start(LoginActivity.class);
        assertEquals(View.VISIBLE, login.findViewById(R.id.toolbar_register).getVisibility());
        // 登录页: 密码不显示明文, 没有学校和年级
        assertTrue(((TextView) login.findViewById(R.id.login_password_edit)).getTransformationMethod() instanceof PasswordTransformationMethod);
        assertFalse(login.findViewById(R.id.tv_sel_city_school).isShown());
        assertFalse(login.findViewById(R.id.tv_sel_grade).isShown());
        // The enter button stays disabled until the fields are filled.
        assertFalse(login.findViewById(R.id.login_enter_btn).isEnabled());
        AppFlow.type(login, R.id.login_num_edit, AppFlow.PHONE);
        AppFlow.type(login, R.id.login_password_edit, "654321");
        AppFlow.click(login, R.id.login_enter_btn);
        // A wrong password shows an error toast and the login screen stays open.
        assertEquals("用户名或密码错误", toast());
        assertFalse(login.isFinishing());
        AppFlow.type(login, R.id.login_password_edit, AppFlow.PASSWORD);
        AppFlow.click(login, R.id.login_enter_btn);
        assertTrue(login.isFinishing());
        // A successful login stores the user id 2 from the stub server.
        assertEquals(2, Setting.getInstance(login).getUserId());
        // Drains work still queued on the main looper before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void registerWithSmsCodeAfterEmptyPassword() throws Exception {
        LoginActivity login = AppFlow.start(LoginActivity.class);
        AppFlow.click(login, R.id.toolbar_register);
        RegisterAccountActivity reg = AppFlow.nextOf(RegisterAccountActivity.class);
        // Submitting the empty form must be rejected first by the password-length rule.
        AppFlow.click(reg, R.id.login_enter_btn);
        assertEquals("密码最少为6位数字或英文字母", toast());

        // 验证码: 倒计时中按钮不可点
        AppFlow.type(reg, R.id.login_num_edit, "13900000012");
        AppFlow.click(reg, R.id.login_validate_get);
        TextView get = reg.findViewById(R.id.login_validate_get);
        // Requesting a code starts a countdown that disables the button and rewrites its text.
        assertFalse(get.isEnabled());
        assertTrue(get.getText().toString(), get.getText().toString().endsWith("秒后重新获取"));

        // 选择器: 未选学校不能选年级; 选学校打开选择页
        AppFlow.click(reg, R.id.tv_sel_grade);
        // Choosing a grade before a school is refused with a toast.
        assertEquals("请选择城市和学校", toast());
        AppFlow.click(reg, R.id.tv_sel_city_school);
        // 在校生: 直辖市 北京 → 海淀区 → 学校, 再选年级和班级
        pick(reg, "北京", "海淀区", "第一中学");
        AppFlow.click(reg, R.id.tv_sel_grade);
        pick(reg, "高一", "1班");
        // Grade and class picks are joined into one label, e.g. "高一" and "1班" give "高一1班".
        assertEquals("高一1班", ((TextView) reg.findViewById(R.id.tv_sel_grade)).getText().toString());

        // 非在校生不需学校和年级; 再回到在校生
        assertTrue(reg.findViewById(R.id.tv_sel_city_school).isShown());
        // The student-type options are found by their visible text anywhere in the window.
        assertTrue(clickText(reg.getWindow().getDecorView(), "非在校生"));
        assertFalse(reg.findViewById(R.id.tv_sel_city_school).isShown());
        assertFalse(reg.findViewById(R.id.tv_sel_grade).isShown());
        assertTrue(clickText(reg.getWindow().getDecorView(), "在校生"));
        AppFlow.type(reg, R.id.login_username_edit, "xuesheng12");
        AppFlow.type(reg, R.id.login_password_edit, "abc123");
        // The code is the one the stub server recorded for this number.
        AppFlow.type(reg, R.id.login_validate_edit, smsCode("13900000012"));
        AppFlow.click(reg, R.id.login_enter_btn);
        // showedToast checks every toast raised so far, so this proves success was shown and the
        // session-expired message never was.
        assertTrue(ShadowToast.showedToast("注册成功"));
        assertFalse(ShadowToast.showedToast("登录已失效，请重新登录"));
        assertTrue(reg.isFinishing());
        // A successful registration also closes the login screen underneath.
        assertTrue(login.isFinishing());
        assertTrue(Setting.getInstance(reg).getUserId() > 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void schoolIsChosenAfterTheChoiceScreenTurns() throws Exception {
        LoginActivity login = AppFlow.start(LoginActivity.class);
        AppFlow.click(login, R.id.toolbar_register);
        RegisterAccountActivity reg = AppFlow.nextOf(RegisterAccountActivity.class);
        AppFlow.click(reg, R.id.tv_sel_city_school);
        // turn is true, so the selection screen is rebuilt before any row is tapped; the chosen
        // school must still reach the register screen.
        pick(reg, true, "北京", "海淀区", "第一中学");
        assertEquals("第一中学", ((TextView) reg.findViewById(R.id.tv_sel_city_school)).getText().toString());
    }

    @Test
    public void resetForgottenPasswordAfterWrongCodeAndMismatch() throws Exception {
        String mobile = "13800000009";
        LoginActivity login = AppFlow.start(LoginActivity.class);
        AppFlow.click(login, R.id.login_forgot_password_text);
        ForgotPassWordActivity forgot = AppFlow.nextOf(ForgotPassWordActivity.class);
        AppFlow.type(forgot, R.id.login_num_edit, mobile);
        AppFlow.click(forgot, R.id.login_validate_get);
        // A code that cannot match gives the wrong-code toast before the real code is tried.
        AppFlow.type(forgot, R.id.login_validate_edit, "x");
        AppFlow.click(forgot, R.id.login_enter_btn);
        assertEquals("验证码错误", toast());
        AppFlow.type(forgot, R.id.login_validate_edit, smsCode(mobile));
        AppFlow.click(forgot, R.id.login_enter_btn);

        SetPasswordActivity set = AppFlow.nextOf(SetPasswordActivity.class);
        assertTrue(((TextView) set.findViewById(R.id.login_confirm_edit)).getTransformationMethod() instanceof PasswordTransformationMethod);
        AppFlow.type(set, R.id.login_password_edit, AppFlow.PASSWORD);
        // A confirmation that differs from the password must be rejected before the matching one
        // is entered.
        AppFlow.type(set, R.id.login_confirm_edit, "1234567");
        AppFlow.click(set, R.id.login_enter_btn);
        assertEquals("两次密码输入不同", toast());
        AppFlow.type(set, R.id.login_confirm_edit, AppFlow.PASSWORD);
        AppFlow.click(set, R.id.login_enter_btn);
        assertEquals("重置成功", toast());
        assertTrue(set.isFinishing());
        // A successful reset closes both the set-password and forgot-password screens.
        assertTrue(forgot.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
