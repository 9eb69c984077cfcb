/*
 * Checks HorizontalDividerItemDecoration on a three-row list of 40 px rows laid out at 200x400.
 * The decoration should leave space for and paint a divider under every row whose visibility
 * provider returns false. Row positions show the offsets, and a recording Canvas captures the
 * painted rectangles.
 */
package com.dravadex.yunduoketang.view.divider;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HorizontalDividerItemDecorationTest {

    @Test
    public void drawsAndOffsetsADividerUnderEachShownRow() {
        final Context ctx = RuntimeEnvironment.getApplication();
        RecyclerView rv = new RecyclerView(ctx);
        rv.setLayoutManager(new LinearLayoutManager(ctx));
        rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View v = new View(ctx);
                v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40));
                return new RecyclerView.ViewHolder(v) {
                };
            }

            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            public int getItemCount() {
                return 3;
            }
        });
        // Size 4 adds 4 px under each shown row, and margin(10, 20) insets left by 10 and right by
        // 20, so painted rects span x 10 to 180. The provider returns true only for position 1,
        // which hides that row's divider.
        rv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(ctx)
                .color(Color.RED).size(4).margin(10, 20)
                .visibilityProvider((position, parent) -> position == 1)
                .build());
        rv.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 200, 400);

        // 第 2 行的分割线被隐藏, 所以它下面不留空
        assertEquals(0, rv.getChildAt(0).getTop());
        // Row 0 is 40 high plus a 4 px divider, so row 1 starts at 44. Row 1 has no divider, so
        // row 2 starts at 44 + 40 = 84.
        assertEquals(44, rv.getChildAt(1).getTop());
        assertEquals(84, rv.getChildAt(2).getTop());

        final List<Rect> drawn = new ArrayList<>();
        // Overrides drawRect to record each rectangle instead of painting it, so the output can be
        // compared as text.
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 400, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawRect(Rect r, Paint paint) {
                drawn.add(new Rect(r));
            }
        };
        rv.draw(canvas);
        // One rect under row 0 (y 40 to 44) and one under row 2 (y 124 to 128); none under row 1.
        assertEquals("[Rect(10, 40 - 180, 44), Rect(10, 124 - 180, 128)]", drawn.toString());
    }
}
