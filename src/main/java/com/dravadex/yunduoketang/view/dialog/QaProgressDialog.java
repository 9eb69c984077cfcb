/*
 * Loading dialog with no title that shows a spinner above a dark gray message, stacked vertically
 * and centered in a padded LinearLayout. Touching outside does not close it. Unlike the plain
 * loading dialog, it keeps the default window background.
 */
package com.dravadex.yunduoketang.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 带提示文字的加载框(问答上传/发布时)
 */
public class QaProgressDialog extends Dialog {

    public QaProgressDialog(Context context, String msg) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Turns 16dp into pixels: density 2.0 gives 32px of padding on every side and density 1.5
        // gives 24px, with any fraction dropped by the int cast.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(msg);
        text.setTextColor(Color.DKGRAY);
        layout.addView(text);
        setContentView(layout);
        setCanceledOnTouchOutside(false);
    }
}
