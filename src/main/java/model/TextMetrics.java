/*
 * A mutable bundle of text-layout settings (font, size, weight, spacing, line limits, scale and
 * corner points), of which the hash mixes only some.
 */
package model;

import android.graphics.PointF;

import com.google.android.gms.internal.ads.fl_2;

import enums.EnumOrdinals;

public final class TextMetrics {
    public String name;
    public String fontFamily;
    public float size;
    public int weight;
    public int style;
    public float letterSpacing;
    public float lineHeight;
    public int maxLines;
    public int minLines;
    public float scale;
    public boolean bold;
    public PointF topLeft;
    public PointF bottomRight;

    public TextMetrics(String name, String fontFamily, float size, int weight, int style, float letterSpacing, float lineHeight, int maxLines, int minLines, float scale, boolean bold,
            PointF topLeft, PointF bottomRight) {
        this.name = name;
        this.fontFamily = fontFamily;
        this.size = size;
        this.weight = weight;
        this.style = style;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.scale = scale;
        this.bold = bold;
        this.topLeft = topLeft;
        this.bottomRight = bottomRight;
    }

    @Override
    public final int hashCode() {
        int nameHash = this.name.hashCode() * 31;
        // The float sum is truncated by the int cast; for example, 100 plus a size of 12.5 gives
        // 112.
        int withSize = (int) (fl_2.b(this.fontFamily, nameHash, 31) + this.size) * 31;
        int withStyle = (EnumOrdinals.ordinal(this.weight) + withSize) * 31 + this.style;
        // The raw bits are sign-extended to long. For a negative letterSpacing the shift yields
        // all ones and the low 32 bits come out inverted, while positive values pass through
        // unchanged.
        long bits = Float.floatToRawIntBits(this.letterSpacing);
        // lineHeight, minLines, scale, bold and both corner points are left out of the hash, and a
        // null name throws.
        return (withStyle * 31 + (int) (bits ^ bits >>> 32)) * 31 + this.maxLines;
    }
}
