/*
 * Builds a sliding drawer in code with a 50-pixel handle and a 200-pixel content child. It lays
 * the drawer out in a 300 by 500 box and checks that a click on the handle animates it open and
 * that animateClose brings it back. The scroll, open and close listeners must fire in that order.
 */
package com.dravadex.yunduoketang.view.widget.slidingdrawer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.dravadex.yunduoketang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SlidingDrawerTest {

    @Test
    public void handleOpensAndAnimateCloseClosesCallingTheListeners() {
        Context ctx = RuntimeEnvironment.getApplication();
        SlidingDrawer drawer = new SlidingDrawer(ctx);
        View handle = new View(ctx);
        handle.setId(R.id.handle);
        View content = new View(ctx);
        content.setId(R.id.content);
        drawer.addView(handle, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
        drawer.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200));
        // Called directly because the drawer is built in code and never inflated. It comes after
        // both children with their ids have been added.
        drawer.onFinishInflate();
        final List<String> calls = new ArrayList<>();
        drawer.setOnDrawerScrollListener(new OnDrawerScrollListener() {
            public void onScrollStarted() { calls.add("start"); }
            public void onScrollEnded() { calls.add("end"); }
        });
        drawer.setOnDrawerOpenListener(() -> calls.add("opened"));
        drawer.setOnDrawerCloseListener(() -> calls.add("closed"));
        layout(drawer);
        // When closed, the handle sits at the bottom: the 500-pixel height minus the 50-pixel
        // handle gives a top of 450.
        assertEquals(450, handle.getTop());

        handle.performClick();
        // Advancing a full second of looper time lets the animation frames run to their end before
        // the layout is repeated.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        layout(drawer);
        assertEquals("[start, end, opened]", calls.toString());
        // When open, the 200-pixel content fills the rows from 300 to 500, and the 50-pixel handle
        // sits just above it at 250.
        assertEquals(250, handle.getTop());
        assertEquals(300, content.getTop());

        drawer.animateClose();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        layout(drawer);
        assertEquals("[start, end, opened, start, end, closed]", calls.toString());
        assertEquals(450, handle.getTop());
        assertEquals(View.GONE, content.getVisibility());
    }

    /**
     * The EXACTLY specs of 300 by 500 are the size every position asserted above is computed from.
     */
    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 300, 500);
    }
}
