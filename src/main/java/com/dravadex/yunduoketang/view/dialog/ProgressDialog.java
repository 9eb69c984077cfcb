/*
 * Loading dialog with no title whose only content is a default spinning ProgressBar on a
 * transparent window. Touching outside does not close it; the back key still can, since cancelable
 * keeps the Dialog default.
 */
package com.dravadex.yunduoketang.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * 网络请求时的加载框
 */
public class ProgressDialog extends Dialog {

    public ProgressDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(new ProgressBar(context));
        setCanceledOnTouchOutside(false);
    }
}
