/*
 * Clicks the init button of SimpleActivity, idles the main looper, and expects the button text and
 * the latest toast to report a successful join. It then presses back and expects an alert dialog
 * carrying the exit message. Both checks read only the latest toast and the latest dialog, so any
 * earlier ones go unchecked.
 */
package com.gensee.rtdemo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.Button;

import com.sunedu.dev.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The live-room stand-in takes the join through RtComp and RtSdk to the screen's onRoomJoin, and the
 * leave back to its onRelease.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SimpleActivityTest {

    @Test
    public void joinReachesOnRoomJoinAndLeaveReachesOnRelease() {
        SimpleActivity activity = Robolectric.buildActivity(SimpleActivity.class).setup().get();
        Button init = activity.findViewById(R.id.init);

        init.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已加入", init.getText().toString());
        assertEquals("您已加入成功", ShadowToast.getTextOfLatestToast());

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("您已经成功退出", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
