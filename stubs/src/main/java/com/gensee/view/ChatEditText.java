// Plain stand-in for the Gensee RtSDK chat input (com.gensee.view.ChatEditText): avatars are inserted as their text tags.
package com.gensee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class ChatEditText extends EditText {
    public ChatEditText(Context context) { super(context); }
    public ChatEditText(Context context, AttributeSet attrs) { super(context, attrs); }

    public void insertAvatar(String tag, int offset) {
        getText().insert(Math.max(0, getSelectionStart()), tag);
    }

    public String getChatText() { return getText().toString(); }
    public String getRichText() { return getText().toString(); }
}
