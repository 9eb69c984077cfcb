// Plain stand-in for the BaijiaYun (BJY) player bottom bar presenter (com.baijiahulian.player.playerview.BJBottomViewPresenter).
package com.baijiahulian.player.playerview;

import android.view.View;

public class BJBottomViewPresenter {
    private final View view;

    public BJBottomViewPresenter(View view) { this.view = view; }
}
