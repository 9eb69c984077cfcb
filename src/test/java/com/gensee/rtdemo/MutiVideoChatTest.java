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
import com.gensee.view.ChatEditText;
import com.sunedu.dev.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 展示互动直播：进入直播间后，在聊天tab发的消息出现在聊天列表，在问答tab的提问出现在问答列表
 */
@RunWith(RobolectricTestRunner.class)
public class MutiVideoChatTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void send(MutiVideoActivity activity, int tab, String content) {
        ((SlidingTabLayout) activity.findViewById(R.id.tab_magic_indicator)).setCurrentTab(tab);
        idle();
        ((ChatEditText) activity.findViewById(R.id.chat_edittext)).setText(content);
        activity.findViewById(R.id.chat_sendmsg).performClick();
        idle();
    }

    @Test
    public void chatMessageAndQuestionShowInTheirTabs() throws Exception {
        Intent intent = new Intent().putExtra(MutiVideoActivity.KEY_ADDRESS, "live.example")
                .putExtra(MutiVideoActivity.KEY_LIVEROMM, "27001").putExtra(MutiVideoActivity.KEY_NICK, "小明")
                .putExtra(MutiVideoActivity.KEY_PASSWORD, "").putExtra(MutiVideoActivity.KEY_TYPE, "training")
                .putExtra(MutiVideoActivity.KEY_TITLE, "直播课").putExtra(MutiVideoActivity.KEY_UID, 42L)
                .putExtra(MutiVideoActivity.KEY_K, "");
        MutiVideoActivity activity = Robolectric.buildActivity(MutiVideoActivity.class, intent).setup().get();
        idle();

        send(activity, 1, "老师好");
        ListView chat = activity.findViewById(R.id.chat_context_listview);
        assertEquals(1, chat.getAdapter().getCount());
        View msg = chat.getAdapter().getView(0, null, chat);
        assertTrue(text(msg, R.id.tv_chat_name).startsWith("我  "));
        assertEquals("老师好", text(msg, R.id.tv_chat_content));

        send(activity, 2, "什么是递归");
        RecyclerView qa = activity.findViewById(R.id.rv_qa);
        for (int i = 0; i < 100 && qa.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            idle();
        }
        qa.measure(0, 0);
        qa.layout(0, 0, 1080, 1920);
        View question = qa.getChildAt(0);
        assertTrue(text(question, R.id.tv_qa_name).startsWith("我  "));
        assertEquals("什么是递归", text(question, R.id.tv_qa_content));
    }
}
