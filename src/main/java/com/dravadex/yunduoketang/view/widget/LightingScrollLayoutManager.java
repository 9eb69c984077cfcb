/*
 * A LinearLayoutManager whose smooth scrolls run at a fixed, very fast speed. Each constructor
 * stores the context and builds a LinearSmoothScroller. Each smoothScrollToPosition call rebuilds
 * that scroller, sets its target and starts it.
 */
package com.dravadex.yunduoketang.view.widget;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

public class LightingScrollLayoutManager extends LinearLayoutManager {
  /**
   * Kept for init, which runs after super() and needs a Context to build the scroller.
   */
  Context context;
  public LightingScrollLayoutManager(Context context) {
    super(context);
    this.context = context;
    init();
  }

  public LightingScrollLayoutManager(Context context, int orientation, boolean reverseLayout) {
    super(context, orientation, reverseLayout);
    this.context = context;
    init();
  }

  public LightingScrollLayoutManager(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    this.context = context;
    init();
  }

  LinearSmoothScroller smoothScroller;

  /**
   * Relies on context being assigned first, which is why every constructor sets the field before
   * calling this.
   */
  private void init() {
    // A fresh scroller is built here for each smoothScrollToPosition call; direction comes
    // from this manager, so orientation and reverse layout are honoured.
    smoothScroller = new LinearSmoothScroller(context) {
      @Override public PointF computeScrollVectorForPosition(int targetPosition) {
        return LightingScrollLayoutManager.this.computeScrollVectorForPosition(targetPosition);
      }

      // The DisplayMetrics argument is ignored, so speed does not depend on density: at 0.01 per
      // pixel, a 1000 px scroll takes about 10 ms.
      @Override protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return 0.01f; // 返回：滑过1px时经历的时间(ms)
      }
    };
  }

  @Override
  public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
      int position) {
    // The recyclerView and state arguments are not used; only position reaches the scroller.
    init();
    smoothScroller.setTargetPosition(position);
    startSmoothScroll(smoothScroller);
  }
}
