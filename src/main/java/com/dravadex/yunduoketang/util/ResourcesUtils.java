/*
 * Looks up a resource id by name and type in the calling context's own package.
 */
package com.dravadex.yunduoketang.util;

import android.content.Context;

public class ResourcesUtils {

    /**
     * 按名称和类型（drawable、mipmap、color…）取本应用的资源id，找不到时返回0
     */
    public static int getResId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
