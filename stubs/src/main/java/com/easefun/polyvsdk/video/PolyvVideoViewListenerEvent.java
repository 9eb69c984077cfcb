// Plain stand-in for the Polyv VOD SDK video view listeners (com.easefun.polyvsdk.video.PolyvVideoViewListenerEvent).
package com.easefun.polyvsdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.easefun.polyvsdk.video.listener.*;

public abstract class PolyvVideoViewListenerEvent extends FrameLayout {
    protected IPolyvOnPreparedListener2 onPrepared;
    protected IPolyvOnErrorListener2 onError;
    protected IPolyvOnPlayPauseListener onPlayPause;
    protected IPolyvOnVideoStatusListener onStatus;
    protected IPolyvOnVideoPlayErrorListener2 onPlayError;
    protected IPolyvOnGestureClickListener onClick;
    protected IPolyvOnGestureSwipeLeftListener onSwipeLeft;
    protected IPolyvOnGestureSwipeRightListener onSwipeRight;

    public PolyvVideoViewListenerEvent(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setOnPreparedListener(IPolyvOnPreparedListener2 l) { onPrepared = l; }
    public void setOnErrorListener(IPolyvOnErrorListener2 l) { onError = l; }
    public void setOnPlayPauseListener(IPolyvOnPlayPauseListener l) { onPlayPause = l; }
    public void setOnVideoStatusListener(IPolyvOnVideoStatusListener l) { onStatus = l; }
    public void setOnVideoPlayErrorListener(IPolyvOnVideoPlayErrorListener2 l) { onPlayError = l; }
    public void setOnGestureClickListener(IPolyvOnGestureClickListener l) { onClick = l; }
    public void setOnGestureSwipeLeftListener(IPolyvOnGestureSwipeLeftListener l) { onSwipeLeft = l; }
    public void setOnGestureSwipeRightListener(IPolyvOnGestureSwipeRightListener l) { onSwipeRight = l; }
    /**
     * These four setters drop their listener in this stub, unlike the SDK, which calls it for up
     * and down swipes on the left or right side of the view.
     */
    public void setOnGestureLeftUpListener(IPolyvOnGestureLeftUpListener l) { }
    public void setOnGestureLeftDownListener(IPolyvOnGestureLeftDownListener l) { }
    public void setOnGestureRightUpListener(IPolyvOnGestureRightUpListener l) { }
    public void setOnGestureRightDownListener(IPolyvOnGestureRightDownListener l) { }
}
