// Stand-in for SpanBuilder's Spans (com.zrq.spanbuilder): a spanned text built piece by piece.
package com.zrq.spanbuilder;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;

public class Spans extends SpannableStringBuilder {

    public static Builder builder() {
        return new Builder();
    }

    /** Each style call applies to the text given last. */
    public static class Builder {
        private final Spans spans = new Spans();
        private int start;

        public Builder text(String text) {
            start = spans.length();
            spans.append(text);
            return this;
        }

        /** size in sp */
        public Builder text(String text, int size, int color) {
            return text(text).size(size).color(color);
        }

        public Builder size(int size) {
            return span(new AbsoluteSizeSpan(size, true));
        }

        public Builder color(int color) {
            return span(new ForegroundColorSpan(color));
        }

        public Builder deleteLine() {
            return span(new StrikethroughSpan());
        }

        private Builder span(Object what) {
            spans.setSpan(what, start, spans.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public Spans build() {
            return spans;
        }
    }
}
