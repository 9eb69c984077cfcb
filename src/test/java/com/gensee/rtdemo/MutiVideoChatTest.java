/*
 * Starts the live-room activity under Robolectric with an intent built by intoRoom, then drives it
 * through its views. The tab bar picks a page, the shared edit box and send button post text, and
 * the chat and question lists are read back row by row. The second test fires a 60-second roll
 * call and pauses and resumes the screen. It then leaves the room through the SDK instance and
 * submits the sign-in. Each step idles the main looper, so posted work has run before anything is
 * checked.
 */
package com.gensee.rtdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.gensee.rtdemo.dialog.RollCallDialog;
import com.gensee.view.ChatEditText;
import com.sunedu.dev.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * 展示互动直播：进入直播间后，在聊天tab发的消息出现在聊天列表，在问答tab的提问出现在问答列表
 */
@RunWith(RobolectricTestRunner.class)
public class MutiVideoChatTest {

    /**
     * Runs the tasks already queued on the main looper without moving the clock forward.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * The tab is switched and the looper idled before typing, so any work the switch posts is done
     * before the text is sent. The test uses tab 1 for chat and tab 2 for questions.
     */
    private static void send(MutiVideoActivity activity, int tab, String content) {
        ((SlidingTabLayout) activity.findViewById(R.id.tab_magic_indicator)).setCurrentTab(tab);
        idle();
        ((ChatEditText) activity.findViewById(R.id.chat_edittext)).setText(content);
        activity.findViewById(R.id.chat_sendmsg).performClick();
        idle();
    }

    /**
     * Every extra is a string except the uid, which is put as a long; the password and k extras
     * are empty strings.
     */
    private static Intent intoRoom() {
        return new Intent().putExtra(MutiVideoActivity.KEY_ADDRESS, "live.example")
                .putExtra(MutiVideoActivity.KEY_LIVEROMM, "27001").putExtra(MutiVideoActivity.KEY_NICK, "小明")
                .putExtra(MutiVideoActivity.KEY_PASSWORD, "").putExtra(MutiVideoActivity.KEY_TYPE, "training")
                .putExtra(MutiVideoActivity.KEY_TITLE, "直播课").putExtra(MutiVideoActivity.KEY_UID, 42L)
                .putExtra(MutiVideoActivity.KEY_K, "");
    }

    @Test
    public void chatMessageAndQuestionShowInTheirTabs() throws Exception {
        MutiVideoActivity activity = Robolectric.buildActivity(MutiVideoActivity.class, intoRoom()).setup().get();
        idle();

        send(activity, 1, "老师好");
        ListView chat = activity.findViewById(R.id.chat_context_listview);
        assertEquals(1, chat.getAdapter().getCount());
        View msg = chat.getAdapter().getView(0, null, chat);
        // Only the leading prefix of the sender name, including its two spaces, is compared, so
        // whatever follows it is not checked.
        assertTrue(text(msg, R.id.tv_chat_name).startsWith("我  "));
        assertEquals("老师好", text(msg, R.id.tv_chat_content));

        send(activity, 2, "什么是递归");
        RecyclerView qa = activity.findViewById(R.id.rv_qa);
        // The question row can need real time as well as looper idling. The loop polls up to 100
        // times, sleeping 20 ms each time, which is about 2 seconds at most. If the list is still
        // empty, getChildAt below gives null and the test fails there.
        for (int i = 0; i < 100 && qa.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            idle();
        }
        // The RecyclerView makes no child views until it is laid out. It is measured with 0 specs
        // (unspecified, size 0) and laid out at 1080 by 1920 before getChildAt(0) is read.
        qa.measure(0, 0);
        qa.layout(0, 0, 1080, 1920);
        View question = qa.getChildAt(0);
        assertTrue(text(question, R.id.tv_qa_name).startsWith("我  "));
        assertEquals("什么是递归", text(question, R.id.tv_qa_content));
    }

    @Test
    public void rollCallCountsDownOnceAndShowsAFailedSignIn() throws Exception {
        ActivityController<MutiVideoActivity> screen = Robolectric.buildActivity(MutiVideoActivity.class, intoRoom()).setup();
        MutiVideoActivity activity = screen.get();
        idle();
        // 老师点名 60 秒; 直播页被遮住一下(暂停再继续)后, 一秒只少一秒
        activity.onRoomRollcall(60);
        idle();
        screen.pause().resume();
        // After one second of looper time, a single running countdown reads 00:59.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The dialog is looked up by its tag in the platform fragment manager, not a support one.
        RollCallDialog rollCall = (RollCallDialog) activity.getFragmentManager().findFragmentByTag("rollCallDialog");
        assertEquals("00:59", text(rollCall.getView(), R.id.tv_timer));
        // 已不在直播间时签到失败: 提示失败, 点名框留着
        activity.getRtSdkInstance().leave(false, null);
        idle();
        rollCall.getView().findViewById(R.id.btn_submit).performClick();
        idle();
        assertEquals("签到失败", ShadowToast.getTextOfLatestToast());
        // isAdded still being true shows the dialog was not dismissed after the failed sign-in.
        assertTrue(rollCall.isAdded());
    }
}
