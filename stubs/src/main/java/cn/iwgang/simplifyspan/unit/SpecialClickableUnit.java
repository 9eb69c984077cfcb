// Stand-in for simplifyspan's SpecialClickableUnit: makes a text unit clickable in the given TextView.
package cn.iwgang.simplifyspan.unit;

import android.widget.TextView;

import cn.iwgang.simplifyspan.other.OnClickableSpanListener;

public class SpecialClickableUnit {
    public final TextView textView;
    public final OnClickableSpanListener listener;

    public SpecialClickableUnit(TextView textView, OnClickableSpanListener listener) {
        this.textView = textView;
        this.listener = listener;
    }
}
