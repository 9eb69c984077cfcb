/*
 * A Robolectric test of course and course-package search against the stub server that
 * StubServerRule starts. The search request runs on a background thread, so settle() polls the
 * result hint while advancing the main looper. History is read from the history list's adapter.
 * The test shows the two search screens share one history: a keyword searched on the course screen
 * appears on the package screen, and clearing it on one empties it for both.
 */
package com.dravadex.yunduoketang.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.testsupport.StubServerRule;
import com.dravadex.yunduoketang.util.Setting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * 搜索课程和课程包: 空关键字提示, 按关键字查到的结果数, 搜索记入历史, 历史共用, 清除历史
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // 等服务端的回复 (请求在后台线程)
    private static void settle(TextView hint, String expected) throws InterruptedException {
        // At most 100 rounds of 100 ms real sleep plus 100 ms of looper time, about 10 seconds;
        // the loop stops as soon as the hint equals the expected text.
        for (int i = 0; i < 100 && !expected.equals(hint.getText().toString()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // On timeout the latest toast text becomes the failure message, so an error the screen
        // reported by toast shows in the test output.
        assertEquals(ShadowToast.getTextOfLatestToast(), expected, hint.getText().toString());
    }

    private static int historyCount(View activityRoot) {
        RecyclerView history = activityRoot.findViewById(R.id.recylerview_history);
        return history.getAdapter().getItemCount();
    }

    @Test
    public void searchKeepsHistoryAndClears() throws Exception {
        StubServerRule.start();
        // Set before any search screen is built, so the screens use this school address.
        Setting.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).setSchoolUrl("demo.edu-demo.example");
        CourseSearchActivity course = Robolectric.buildActivity(CourseSearchActivity.class).setup().get();
        View root = course.getWindow().getDecorView();
        EditText edit = course.findViewById(R.id.toolbar_search_edit);
        assertEquals(View.VISIBLE, course.findViewById(R.id.layout_history).getVisibility());

        // With an empty edit field the search action only shows a toast; no request is made, so
        // one idle is enough.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());

        edit.setText("会计");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The stub returns two courses for this keyword; the search also adds the keyword as the
        // one history entry, checked next.
        settle((TextView) course.findViewById(R.id.hint), "2条相关内容");
        assertEquals(1, historyCount(root));
        assertEquals(2, ((RecyclerView) course.findViewById(R.id.swipe_target)).getAdapter().getItemCount());

        // 课程包搜索显示同一份历史, 点历史即按它搜索
        CoursePackageSearchActivity pkg = Robolectric.buildActivity(CoursePackageSearchActivity.class).setup().get();
        RecyclerView history = pkg.findViewById(R.id.recylerview_history);
        // Layout is needed so the history list creates its row views.
        history.measure(0, 0);
        history.layout(0, 0, 1080, 1920);
        assertEquals("会计", ((TextView) history.getChildAt(0).findViewById(R.id.item_name)).getText().toString());
        // Tapping a history row puts its text in the edit field and searches with it; the package
        // search finds one result.
        history.getChildAt(0).performClick();
        settle((TextView) pkg.findViewById(R.id.hint), "1条相关内容");
        assertEquals("会计", ((EditText) pkg.findViewById(R.id.toolbar_search_edit)).getText().toString());

        // Clearing on the course screen empties the shared history, read again through the course
        // screen's root.
        course.findViewById(R.id.search_clear).performClick();
        idle();
        assertEquals(0, historyCount(root));
    }
}
