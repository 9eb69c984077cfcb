/*
 * Base dialog with no title bar and a transparent window background, set in the constructor. Each
 * onStart stretches the window to fill the parent both ways, so subclass layouts cover the screen
 * and draw their own content and mask.
 */
package com.dravadex.yunduoketang.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

/**
 * 对话框基类: 无标题, 透明背景, 铺满屏幕(由各布局自己摆放内容与遮罩)
 */
public class BasicDialog extends Dialog {

    public BasicDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            // Done in onStart rather than the constructor because the window's size is applied
            // when the dialog is shown.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
