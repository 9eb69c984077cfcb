// Plain stand-in for JPush (cn.jpush.android.api.JPushInterface).
// No push service is reached; it keeps the alias the app registers, so no notification ever
// arrives.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    private static boolean debug;
    private static String alias;

    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
        if (debug) Log.d("JPush", "setAlias " + newAlias);
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }
}
