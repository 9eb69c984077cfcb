// Stand-in for AndroidUtilCode's SpanUtils: builds a spanned text; each style call applies to the piece appended last.
package com.blankj.utilcode.util;

import android.app.Application;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;

public final class SpanUtils {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private int start;

    public SpanUtils append(CharSequence text) {
        start = builder.length();
        builder.append(text);
        return this;
    }

    public SpanUtils appendLine() {
        return append("\n");
    }

    /** size: width of the space in px */
    public SpanUtils appendSpace(final int size) {
        start = builder.length();
        builder.append(" ");
        builder.setSpan(new android.text.style.ReplacementSpan() {
            @Override
            public int getSize(android.graphics.Paint paint, CharSequence text, int s, int e, android.graphics.Paint.FontMetricsInt fm) {
                return size;
            }

            @Override
            public void draw(android.graphics.Canvas canvas, CharSequence text, int s, int e, float x, int top, int y, int bottom, android.graphics.Paint paint) {
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /** align: 0 bottom, 1 baseline, 2 center */
    public SpanUtils appendImage(int resourceId, int align) {
        Drawable d = ContextCompat.getDrawable(app(), resourceId);
        start = builder.length();
        builder.append("\uFFFC");
        if (d != null) {
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            // The align value goes straight to ImageSpan, whose ALIGN_CENTER (2) exists only from
            // API 29 and is drawn like bottom alignment before that; the library's own image span
            // centers on every level.
            builder.setSpan(new ImageSpan(d, align), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    private static Application app() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private SpanUtils span(Object what) {
        builder.setSpan(what, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        return span(new ForegroundColorSpan(color));
    }

    /** size in px */
    public SpanUtils setFontSize(int size) {
        return setFontSize(size, false);
    }

    public SpanUtils setFontSize(int size, boolean isSp) {
        return span(new AbsoluteSizeSpan(size, isSp));
    }

    public SpanUtils setBold() {
        return span(new StyleSpan(Typeface.BOLD));
    }

    public SpanUtils setStrikethrough() {
        return span(new StrikethroughSpan());
    }

    public SpanUtils setAlign(Layout.Alignment align) {
        return span(new AlignmentSpan.Standard(align));
    }

    public SpannableStringBuilder create() {
        return builder;
    }
}
