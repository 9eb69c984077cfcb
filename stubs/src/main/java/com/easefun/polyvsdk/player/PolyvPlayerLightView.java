// Plain stand-in for the Polyv demo app's light overlay (com.easefun.polyvsdk.player.PolyvPlayerLightView).
package com.easefun.polyvsdk.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PolyvPlayerLightView extends FrameLayout {
    public PolyvPlayerLightView(Context context) { super(context); }
    public PolyvPlayerLightView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void hide() { setVisibility(GONE); }
}
