// Plain stand-in for the Polyv demo app's screen helpers (com.easefun.polyvsdk.util.PolyvScreenUtils).
package com.easefun.polyvsdk.util;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

public class PolyvScreenUtils {
    public static void hideStatusBar(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void setDecorVisible(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }
}
