// Plain stand-in for the Polyv demo app's seek overlay (com.easefun.polyvsdk.player.PolyvPlayerProgressView).
// Shows the target time of a swipe and hides when the swipe ends.
package com.easefun.polyvsdk.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class PolyvPlayerProgressView extends FrameLayout {
    private final TextView text;

    public PolyvPlayerProgressView(Context context) { this(context, null); }

    public PolyvPlayerProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        text = new TextView(context);
        addView(text);
    }

    public void setViewProgressValue(int position, int total, boolean end, boolean forward) {
        if (end) { hide(); return; }
        setVisibility(VISIBLE);
        text.setText((forward ? ">> " : "<< ") + Math.max(0, position) / 1000 + "s / " + total / 1000 + "s");
    }

    public void hide() { setVisibility(GONE); }
}
