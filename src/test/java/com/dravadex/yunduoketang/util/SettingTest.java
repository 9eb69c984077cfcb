/*
 * Checks that Setting stores its school and user fields and what each clear method removes. Every
 * read goes through a fresh singleton, reset by reflection, so values must come back from storage
 * rather than from memory. Robolectric runs the test with a plain Application as the Context.
 */
package com.dravadex.yunduoketang.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingTest {

    private Context ctx;

    @Before
    public void setUp() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        // Resetting first keeps this test from reusing an instance left over from an earlier test.
        renew();
        // 选了网校(登录页)再登录
        Setting.getInstance(ctx).setCompanyId(3L);
        Setting.getInstance(ctx).setSchoolId(Integer.valueOf(7));
        Setting.getInstance(ctx).setSchoolUrl("school.example");
        Setting.getInstance(ctx).setUserId(42L);
        Setting.getInstance(ctx).setToken("tk");
        // The second reset forces the next getInstance to reload what the setters wrote.
        renew();
    }

    /** 进程重启后的新实例 */
    private static void renew() throws Exception {
        // This targets the private static field "instance"; if that field is renamed,
        // getDeclaredField throws NoSuchFieldException.
        Field f = Setting.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
    }

    @Test
    public void logoutKeepsTheSchoolAndDropsTheUser() throws Exception {
        Setting s = Setting.getInstance(ctx);
        assertEquals(7, s.getSchoolId());
        assertEquals(42, s.getUserId());
        // Once user id 42 and a token are stored, the user counts as valid.
        assertFalse(s.isUnValidUser());

        s.clearUserInfo();
        renew();
        s = Setting.getInstance(ctx);
        // clearUserInfo keeps the company id, school id and school URL, but resets the user id to
        // -1 and the token to "".
        assertEquals(3, s.getCompanyId());
        assertEquals(7, s.getSchoolId());
        assertEquals("school.example", s.getSchoolUrl());
        assertEquals(-1, s.getUserId());
        assertEquals("", s.getToken());
        assertTrue(s.isUnValidUser());
    }

    @Test
    public void leavingTheSchoolDropsSchoolAndUser() throws Exception {
        Setting.getInstance(ctx).clearLoginSchool();
        renew();
        Setting s = Setting.getInstance(ctx);
        // clearLoginSchool resets every field: the ids become -1 and the URL becomes "".
        assertEquals(-1, s.getCompanyId());
        assertEquals(-1, s.getSchoolId());
        assertEquals("", s.getSchoolUrl());
        assertEquals(-1, s.getUserId());
        assertTrue(s.isUnValidUser());
    }
}
