// Stand-in for simplifyspan's SimplifySpanBuild: joins plain and styled text units into one spanned text.
package cn.iwgang.simplifyspan;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import cn.iwgang.simplifyspan.unit.SpecialClickableUnit;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

public class SimplifySpanBuild {
    private final List<SpecialTextUnit> units = new ArrayList<>();

    public SimplifySpanBuild() {
    }

    public SimplifySpanBuild(String text) {
        append(text);
    }

    public SimplifySpanBuild append(String text) {
        units.add(new SpecialTextUnit(text));
        return this;
    }

    public SimplifySpanBuild append(SpecialTextUnit unit) {
        units.add(unit);
        return this;
    }

    /**
     * Only colour, bold and click are turned into spans in this stub; the real library's units for
     * text size, background, underline, images and labels have no counterpart.
     */
    public SpannableStringBuilder build() {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        for (final SpecialTextUnit u : units) {
            int start = sb.length();
            sb.append(u.text);
            int end = sb.length();
            if (u.textColor != 0) sb.setSpan(new ForegroundColorSpan(u.textColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (u.bold) sb.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            final SpecialClickableUnit click = u.clickableUnit;
            if (click != null) {
                if (click.textView != null) click.textView.setMovementMethod(LinkMovementMethod.getInstance());
                sb.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (click.listener != null) click.listener.onClick(click.textView, u.text);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        if (u.textColor != 0) ds.setColor(u.textColor);
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return sb;
    }
}
