// Plain stand-in for the Gensee RtSDK chat emotion resources (com.gensee.rtlib.ChatResource); nothing to load here.
package com.gensee.rtlib;

import android.app.Activity;

public class ChatResource {
    public static void initChatResource(Activity activity) {
    }
}
