/*
 * Tests CourseTagFlowLayout with a test adapter of fixed 100x40 TextViews. Clicking selects one
 * tag at a time, and the listener sees the new checked state. setMaxLine limits which tags count
 * as shown, read through getMaxIndex. layoutWith builds the layout with the given tags and one
 * preselected position.
 */
package com.dravadex.yunduoketang.view.widget.courseTag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zhy.view.flowlayout.TagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CourseTagFlowLayoutTest {

    private static CourseTagFlowLayout layoutWith(List<String> tags, int selected) {
        CourseTagFlowLayout layout = new CourseTagFlowLayout(RuntimeEnvironment.getApplication());
        CourseTagAdapter<String> adapter = new CourseTagAdapter<String>(tags) {
            @Override
            public View getView(CourseTagFlowLayout parent, int position, String s) {
                TextView tv = new TextView(context);
                tv.setText(s);
                // Fixed 100x40 margin params make the line-fit numbers in the max-line test exact.
                tv.setLayoutParams(new ViewGroup.MarginLayoutParams(100, 40));
                return tv;
            }
        };
        // Preselects one position; the first test expects child 0 checked once the adapter is set.
        adapter.setSelectedList(selected);
        layout.setAdapter(adapter);
        return layout;
    }

    @Test
    public void clickSelectsOneTagAndReportsIt() {
        CourseTagFlowLayout layout = layoutWith(Arrays.asList("全部", "数学", "语文"), 0);
        final List<String> clicks = new ArrayList<>();
        layout.setOnTagClickListener((view, position, parent) -> {
            clicks.add(position + ":" + ((TagView) view).isChecked());
            return true;
        });
        assertTrue(((TagView) layout.getChildAt(0)).isChecked());

        // Clicking tag 2 moves the single selection from tag 0 to tag 2.
        layout.getChildAt(2).performClick();
        assertFalse(((TagView) layout.getChildAt(0)).isChecked());
        assertTrue(((TagView) layout.getChildAt(2)).isChecked());
        // Clicking the selected tag again unchecks it, so the listener sees true and then false.
        layout.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(((TagView) layout.getChildAt(2)).isChecked());
        assertEquals("[2:true, 2:false]", clicks.toString());
    }

    @Test
    public void maxLineHidesTheTagsBeyondIt() {
        CourseTagFlowLayout layout = layoutWith(Arrays.asList("a", "b", "c", "d", "e"), 0);
        layout.setMaxLine(1);
        layout.measure(View.MeasureSpec.makeMeasureSpec(250, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // 每个标签 100 宽, 每行放得下 2 个
        assertEquals(1, layout.getMaxIndex());
        // Raising the limit and calling notifyDataChanged makes the next measure count all five
        // tags, so the max index is 4.
        layout.setMaxLine(10000);
        layout.getAdapter().notifyDataChanged();
        layout.measure(View.MeasureSpec.makeMeasureSpec(250, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(4, layout.getMaxIndex());
    }
}
