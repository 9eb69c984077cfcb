// Stand-in for simplifyspan's SpecialTextUnit: a piece of text with its colour, weight and click.
package cn.iwgang.simplifyspan.unit;

/**
 * Unlike the library's SpecialTextUnit, this stub keeps only colour, bold and a click.
 */
public class SpecialTextUnit {
    public final String text;
    public int textColor;
    public boolean bold;
    public SpecialClickableUnit clickableUnit;

    public SpecialTextUnit(String text) {
        this.text = text == null ? "" : text;
    }

    public SpecialTextUnit(String text, int textColor) {
        this(text);
        this.textColor = textColor;
    }

    public SpecialTextUnit setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public SpecialTextUnit useTextBold() {
        bold = true;
        return this;
    }

    public SpecialTextUnit setClickableUnit(SpecialClickableUnit clickableUnit) {
        this.clickableUnit = clickableUnit;
        return this;
    }
}
