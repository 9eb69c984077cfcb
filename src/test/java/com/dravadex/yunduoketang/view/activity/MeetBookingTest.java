package com.dravadex.yunduoketang.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.net.response.bean.MeetTeacherBean;
import com.dravadex.yunduoketang.testsupport.StubServerRule;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.widget.MeetShopCartHeadView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * 一对一约课(#31): 老师的可约时间来自服务端, 点时段加入购物车, 再点移出
 */
@RunWith(RobolectricTestRunner.class)
public class MeetBookingTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void teacherTimeAddsAndRemovesHourInCart() throws Exception {
        StubServerRule.start();
        Setting.getInstance(RuntimeEnvironment.getApplication()).setSchoolUrl("demo.edu-demo.example");
        Intent intent = new Intent();
        intent.putExtra("key_type", 1001);
        intent.putExtra("KEY_MEETTEACHER", new Gson().fromJson("{\"teacherId\":2,\"name\":\"Lucy\",\"canMeetCount\":2}", MeetTeacherBean.class));
        intent.putExtra(MeetMainActivity.KEY_CLASSTYPEID, 104L);
        MeetMainTeacherTimeActivity activity = Robolectric.buildActivity(MeetMainTeacherTimeActivity.class, intent).setup().get();
        assertEquals("Lucy", text(activity.getWindow().getDecorView(), R.id.title));

        // 等服务端返回这位老师的可约时段
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertTrue(text(list.getChildAt(0), android.R.id.text1).endsWith("09:00-10:00"));
        assertEquals("约课", text(list.getChildAt(0), android.R.id.text2));

        list.getChildAt(0).performClick();
        idle();
        MeetShopCartHeadView head = activity.findViewById(R.id.handle);
        assertTrue(((TextView) head.getChildAt(1)).getText().toString().startsWith("已选1课时"));
        assertEquals(1, YunApplation.getMDaoSession().getTeacherHourBeanDao().count());
        list.layout(0, 0, 1080, 1920);
        assertEquals("已约", text(list.getChildAt(0), android.R.id.text2));

        list.getChildAt(0).performClick();
        idle();
        assertTrue(((TextView) head.getChildAt(1)).getText().toString().startsWith("已选0课时"));
    }
}
