/*
 * Builds an EmptyHintView on its own and sets the hint text, a click listener on the whole view,
 * and a button with text and listener. The test checks child 1 as the hint and child 2 as the
 * button, and that each click reaches its own listener.
 */
package com.dravadex.yunduoketang.view.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EmptyHintViewTest {

    @Test
    public void showsItsHintAndButtonAndReportsClicks() {
        EmptyHintView view = new EmptyHintView(RuntimeEnvironment.getApplication());
        final List<String> clicks = new ArrayList<>();
        view.setHintContent("暂无问答");
        view.addClickListener(v -> clicks.add("hint"));
        view.setClickButtonLister("去发布问题", v -> clicks.add("button"));

        TextView hint = (TextView) view.getChildAt(1);
        Button button = (Button) view.getChildAt(2);
        assertEquals("暂无问答", hint.getText().toString());
        // Setting a button listener must also make the button visible.
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals("去发布问题", button.getText().toString());

        // The view is clicked before the button, so "[hint, button]" shows each listener fired
        // once, in that order; the looper idles to run posted work.
        view.performClick();
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[hint, button]", clicks.toString());
    }
}
