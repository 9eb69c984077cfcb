/*
 * Drives the launch flow under Robolectric. On first run SplashActivity opens GuideActivity; once
 * setFirst has been called it opens ChoseLoginActivity. The guide's last page leads to school
 * choice and clears the first-run flag. The domain page refuses an empty domain and returns to
 * choice on Back. Robolectric does not launch started activities, so each test pops the next
 * started Intent from a shadow and builds the target from it.
 */
package com.dravadex.yunduoketang.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.util.Setting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * 启动后选择网校, 首次启动的引导页, 选择网校进入域名页
 */
@RunWith(RobolectricTestRunner.class)
public class ChoseLoginActivityTest {

    private static void idle() {
        // Runs the main-looper tasks that are already due; the clock is not advanced, so posted
        // work runs only when this is called.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launchWithoutSchoolShowsSchoolChoice() {
        Application app = RuntimeEnvironment.getApplication();
        // With setFirst called, the splash goes straight to school choice instead of to the guide.
        Setting.getInstance(app).setFirst();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_SMS);
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle();

        // getNextStartedActivity removes the intent it returns, so each call yields the next one,
        // or null when none is left.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ChoseLoginActivity.class.getName(), next.getComponent().getClassName());
        ChoseLoginActivity chose = Robolectric.buildActivity(ChoseLoginActivity.class, next).setup().get();
        assertEquals("选择网校", ((TextView) chose.findViewById(R.id.title)).getText().toString());
        idle();
    }

    @Test
    public void firstRunGuideLeadsToSchoolChoice() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_SMS);
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle();
        Intent guide = shadowOf(app).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());

        GuideActivity guideActivity = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        ViewPager pager = guideActivity.findViewById(R.id.guide_pager);
        // The last page has index count - 1.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        idle();
        // 只有最后一页可以点击
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).hasOnClickListeners()) pager.getChildAt(i).performClick();
        }
        idle();
        assertEquals(ChoseLoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Finishing the guide clears the first-run flag, so a later launch goes to school choice.
        assertFalse(Setting.getInstance(app).isFirst());
    }

    @Test
    public void domainLoginRefusesEmptyAddressAndReturnsToChoice() {
        ChoseLoginActivity chose = Robolectric.buildActivity(ChoseLoginActivity.class).setup().get();
        chose.findViewById(R.id.chose_login_domain).performClick();
        idle();
        Intent next = shadowOf(chose).getNextStartedActivity();
        assertEquals(LoginSchoolActivity.class.getName(), next.getComponent().getClassName());
        // The choice page finishes itself when it opens the domain page, which is why Back has to
        // start a new choice page.
        assertTrue(chose.isFinishing());

        LoginSchoolActivity login = Robolectric.buildActivity(LoginSchoolActivity.class, next).setup().get();
        assertEquals("输入域名", ((TextView) login.findViewById(R.id.title)).getText().toString());
        login.findViewById(R.id.search_school_btn).performClick();
        idle();
        // An empty domain field leads to this toast.
        assertEquals("输入为空", ShadowToast.getTextOfLatestToast());

        login.onBackPressed();
        idle();
        // Back on the domain page starts ChoseLoginActivity again, because the earlier instance
        // has already finished.
        assertEquals(ChoseLoginActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
