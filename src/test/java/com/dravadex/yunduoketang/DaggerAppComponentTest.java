/*
 * Checks by reflection that screens started the way Android starts them receive their injected
 * fields. The splash screen and the course and home tabs inside MainActivity must hold the very
 * DaoSession the application exposes, and the home tab must also have its presenter.
 */
package com.dravadex.yunduoketang;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.support.v4.app.Fragment;

import com.dravadex.yunduoketang.testsupport.AppFlow;
import com.dravadex.yunduoketang.view.activity.MainActivity;
import com.dravadex.yunduoketang.view.activity.SplashActivity;
import com.dravadex.yunduoketang.view.fragment.CourseFragment;
import com.dravadex.yunduoketang.view.fragment.HomeBaseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** Screens get their injected members from the app's own component when Android starts them. */
@RunWith(RobolectricTestRunner.class)
public class DaggerAppComponentTest {

    /**
     * Reads a field declared on owner itself, not inherited, so each caller names the declaring
     * class. A wrong name throws NoSuchFieldException, which fails the test.
     */
    private static Object field(Object target, Class<?> owner, String name) throws Exception {
        Field f = owner.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    @Test
    public void screensAndTabsAreInjectedFromTheAppComponent() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertSame(YunApplation.getMDaoSession(), field(splash, SplashActivity.class, "mDaoSession"));

        MainActivity main = AppFlow.enterSchool();
        int checked = 0;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CourseFragment) {
                // The course tab is checked one step deeper, on the DaoSession held by its
                // presenter.
                Object presenter = field(fragment, CourseFragment.class, "mCoursePresenter");
                assertSame(YunApplation.getMDaoSession(), field(presenter, presenter.getClass(), "mDaoSession"));
                checked++;
            } else if (fragment instanceof HomeBaseFragment) {
                assertNotNull(field(fragment, HomeBaseFragment.class, "mHomePresenter"));
                assertSame(YunApplation.getMDaoSession(), field(fragment, HomeBaseFragment.class, "mDaoSession"));
                checked++;
            }
        }
        // The count makes the test fail when the loop checks fewer tabs, for example when the
        // fragment list is empty.
        assertSame(2, checked);
    }
}
