/*
 * Tests PageRecyclerView with ten items in pages of 2 rows by 4 columns, a 30 px page margin and a
 * 430 px width. It checks the adapter's cell count, the column-by-column order of children, the
 * column width and row offset, and that a click reports the tab's own index through the CallBack.
 */
package com.dravadex.yunduoketang.view.widget.pageRecyclerView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
public class PageRecyclerViewTest {

    @Test
    public void laysTheTabsOutPageByPageInRows() {
        final Context ctx = RuntimeEnvironment.getApplication();
        PageRecyclerView rv = new PageRecyclerView(ctx);
        PageIndicatorView indicator = new PageIndicatorView(ctx);
        rv.setIndicator(indicator);
        // Two rows and four columns per page, as the checks below read it: 8 cells per page.
        rv.setPageSize(2, 4);
        rv.setPageMargin(30);
        final List<String> tabs = Arrays.asList("0", "1", "2", "3", "4", "5", "6", "7", "8", "9");
        final List<String> clicks = new ArrayList<>();
        // PageAdapter is an inner class of PageRecyclerView, so it is made through the instance
        // with rv.new.
        rv.setAdapter(rv.new PageAdapter(tabs, new PageRecyclerView.CallBack() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView tv = new TextView(ctx);
                tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 50));
                return new RecyclerView.ViewHolder(tv) {
                };
            }

            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(tabs.get(position));
            }

            public void onItemClickListener(View view, int position) {
                clicks.add(tabs.get(position));
            }

            public void onItemLongClickListener(View view, int position) {
            }
        }));
        // Only the width is fixed; the height follows the rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(430, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 430, rv.getMeasuredHeight());

        // 10 个页卡 2 行 4 列: 2 页, 第一页第一行是 0..3, 第二行 4..7, 每列宽 (430 - 2*30) / 4
        assertEquals(16, rv.getAdapter().getItemCount());
        // Children run down each column: child 0 is tab 0, child 1 is tab 4 (row 2, same column),
        // child 2 is tab 1.
        TextView first = (TextView) rv.getChildAt(0), second = (TextView) rv.getChildAt(1), third = (TextView) rv.getChildAt(2);
        assertEquals("0", first.getText().toString());
        assertEquals("4", second.getText().toString());
        assertEquals("1", third.getText().toString());
        // The first column starts after the 30 px margin. The width is (430 - 2 * 30) / 4 = 92.5,
        // which comes out as 92.
        assertEquals(30, first.getLeft());
        assertEquals(92, first.getWidth());
        // The second row starts one 50 px item height down.
        assertEquals(50, second.getTop());
        // Clicking child 2 must report tab "1", so the CallBack gets the tab index, not the
        // child's layout position.
        third.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[1]", clicks.toString());
    }
}
