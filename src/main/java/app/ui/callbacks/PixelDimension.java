/*
 * Dimension given as a strictly positive pixel count, compared, hashed and printed by that count
 * alone.
 */
package app.ui.callbacks;

import geometry.Dimension;

public final class PixelDimension extends Dimension {
    public final int px;

    public PixelDimension(int px) {
        super();
        this.px = px;
        // Zero or negative counts throw IllegalArgumentException, so 0 is rejected and 1 is
        // accepted.
        if (!(px > 0)) {
            String message = "px must be > 0.";
            throw new IllegalArgumentException(message.toString());
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof PixelDimension) {
                if (this.px == ((PixelDimension) other).px) {
                    return true;
                }
            }

            return false;
        }
    }

    public int hashCode() {
        // The pixel count itself is the hash, so equal counts hash equally.
        return this.px;
    }

    public String toString() {
        return Integer.toString(this.px);
    }
}
