/*
 * Integer width and height pair with value equality, an aspect ratio and a helper that scales the
 * pair down so its larger side fits within a limit converted by Helpers.toPx.
 */
package dimensions;

import com.google.android.gms.internal.ads.fl_2;

import helpers.Helpers;

public final class Dimensions {
    public final int width;
    public final int height;

    public Dimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final Dimensions scaleToFit(int maxSize) {
        final float widthF = width;
        final float heightF = height;
        final float max = Math.max(widthF, heightF);
        // The divisor is at least 1, so the pair is only ever shrunk, never enlarged. For example,
        // 2000 by 1000 with a limit that converts to 500 px gives a divisor of 4 and a result of
        // 500 by 250, with fractions truncated.
        final float maxFloat = Math.max(1.0F, max / (Helpers.toPx(maxSize)));
        final int scaledWidth = (int) (widthF / maxFloat);
        final int scaledHeight = (int) (heightF / maxFloat);
        return new Dimensions(scaledWidth, scaledHeight);
    }

    public final float aspectRatio() {
        // Float division is used, so a height of 0 gives infinity or NaN instead of throwing.
        return (float) width / height;
    }

    public final String toString() {
        return fl_2.h(new StringBuilder("Dimensions(width=").append(width).append(", height="), height, ")");
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Dimensions)) {
            return false;
        }
        Dimensions dimensions = (Dimensions) other;
        if (width != dimensions.width) {
            return false;
        }
        return height == dimensions.height;
    }

    public final int hashCode() {
        return width * 31 + height;
    }
}
