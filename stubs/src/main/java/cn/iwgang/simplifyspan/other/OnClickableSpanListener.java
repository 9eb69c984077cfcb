// Stand-in for simplifyspan's OnClickableSpanListener: told when a clickable text unit is tapped.
package cn.iwgang.simplifyspan.other;

import android.widget.TextView;

public interface OnClickableSpanListener {
    void onClick(TextView widget, String clickText);
}
