// Plain stand-in for the Talkfun cloud-live demo module's DimensionUtils (com.talkfun.cloudlive.util.DimensionUtils).
package com.talkfun.cloudlive.util;

import android.content.Context;

public class DimensionUtils {
    public static int px2dip(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
