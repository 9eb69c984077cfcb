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
import com.dravadex.yunduoketang.database.bean.TeacherHourBean;
import com.dravadex.yunduoketang.net.response.bean.MeetTeacherBean;
import com.dravadex.yunduoketang.view.widget.MeetShopCartHeadView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * 一对一约课(#31): 老师的可约时间, 点时段加入购物车, 再点移出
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
    public void teacherTimeAddsAndRemovesHourInCart() {
        Intent intent = new Intent();
        intent.putExtra("key_type", 1001);
        intent.putExtra("KEY_MEETTEACHER", new Gson().fromJson("{\"teacherId\":7,\"name\":\"王老师\",\"canMeetCount\":3}", MeetTeacherBean.class));
        intent.putExtra(MeetMainActivity.KEY_CLASSTYPEID, 5L);
        MeetMainTeacherTimeActivity activity = Robolectric.buildActivity(MeetMainTeacherTimeActivity.class, intent).setup().get();
        idle();
        assertEquals("王老师", text(activity.getWindow().getDecorView(), R.id.title));

        // 服务端返回的一个可约时段
        TeacherHourBean hour = new TeacherHourBean();
        hour.setId(11L);
        hour.setTeacherId(7);
        hour.setTimeDate(1767225600000L);
        hour.setTimeBegin("09:00");
        hour.setTimeEnd("10:00");
        hour.setTimeLenth(60);
        List<TeacherHourBean> hours = new ArrayList<>();
        hours.add(hour);
        activity.adapter.setNewData(hours);

        RecyclerView list = activity.findViewById(R.id.swipe_target);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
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
