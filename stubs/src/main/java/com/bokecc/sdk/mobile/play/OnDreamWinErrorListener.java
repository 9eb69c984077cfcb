// Plain stand-in for the CC (bokecc) video SDK play error listener (com.bokecc.sdk.mobile.play.OnDreamWinErrorListener).
package com.bokecc.sdk.mobile.play;

import com.bokecc.sdk.mobile.exception.DreamwinException;

public interface OnDreamWinErrorListener {
    void onPlayError(DreamwinException e);
}
