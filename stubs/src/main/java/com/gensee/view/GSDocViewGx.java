// Plain stand-in for the Gensee RtSDK document view used by the room (com.gensee.view.GSDocViewGx).
package com.gensee.view;

import android.content.Context;
import android.util.AttributeSet;

import com.gensee.pdu.GSDocView;

public class GSDocViewGx extends GSDocView {
    public GSDocViewGx(Context context) { this(context, null, 0); }
    public GSDocViewGx(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public GSDocViewGx(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public void setOnDocViewClickedListener(OnDocViewEventListener listener) { this.listener = listener; }

    public void showAdaptViewWidthAlignTop() { showAdaptView(); }
}
