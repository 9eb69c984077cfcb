package com.dravadex.yunduoketang.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravadex.yunduoketang.testsupport.AppFlow;
import com.dravadex.yunduoketang.view.activity.MainActivity;
import com.dravadex.yunduoketang.view.activity.NewsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 首页(#19): 进入网校后首页显示宫格和各区块, 资讯条目打开详情
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /** 布好局后的首页 */
    private static View home(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeBaseFragment) {
                View v = f.getView();
                v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
                v.layout(0, 0, 720, v.getMeasuredHeight());
                return v;
            }
        }
        throw new AssertionError("no home");
    }

    /** 文字为text的视图 */
    private static TextView find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    @Test
    public void homeShowsSectionsAndOpensNews() throws Exception {
        MainActivity main = AppFlow.enterSchool();
        View home = home(main);
        for (String text : new String[]{"推荐课程", "初级会计实务精讲", "资讯", "2027年会计考试报名通知", "推荐课程包", "会计全能课程包"}) {
            assertNotNull(text, find(home, text));
        }
        // 点资讯条目打开新闻详情
        View news = find(home, "2027年会计考试报名通知");
        while (!news.hasOnClickListeners()) news = (View) news.getParent();
        news.performClick();
        AppFlow.settle();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("新闻详情", detail.getStringExtra("title"));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
