// Plain stand-in for the Polyv demo app's volume overlay (com.easefun.polyvsdk.player.PolyvPlayerVolumeView).
package com.easefun.polyvsdk.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PolyvPlayerVolumeView extends FrameLayout {
    public PolyvPlayerVolumeView(Context context) { super(context); }
    public PolyvPlayerVolumeView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void hide() { setVisibility(GONE); }
}
