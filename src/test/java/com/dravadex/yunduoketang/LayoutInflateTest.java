/*
 * Inflates every layout named in R.layout under the app theme and collects the failures instead of
 * stopping at the first one, so one run reports each broken layout by name with its root cause.
 */
package com.dravadex.yunduoketang;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every layout of the app inflates, with every resource and view class it names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutInflateTest {
    @Test
    public void everyLayoutInflates() throws Exception {
        ContextThemeWrapper ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(ctx);
        List<String> failed = new ArrayList<>();
        for (Field f : R.layout.class.getFields()) {
            // Only names with an XML file in the app's own layout folder are tried. The path is
            // relative to the directory the tests run from.
            if (!new File("src/main/res/layout/" + f.getName() + ".xml").exists()) continue;
            try {
                inflater.inflate(f.getInt(null), new FrameLayout(ctx), false);
            } catch (Throwable e) {
                // Walks down to the innermost cause and stops on a cause that points to itself, so
                // the message names the deepest error rather than its wrappers.
                Throwable c = e;
                while (c.getCause() != null && c.getCause() != c) c = c.getCause();
                failed.add(f.getName() + ": " + c);
            }
        }
        assertTrue(failed.toString(), failed.isEmpty());
    }
}
