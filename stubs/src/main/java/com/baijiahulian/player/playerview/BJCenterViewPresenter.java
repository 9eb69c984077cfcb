// Plain stand-in for the BaijiaYun (BJY) player center bar presenter (com.baijiahulian.player.playerview.BJCenterViewPresenter).
package com.baijiahulian.player.playerview;

import android.view.View;

public class BJCenterViewPresenter {
    private final View view;

    public BJCenterViewPresenter(View view) { this.view = view; }
}
