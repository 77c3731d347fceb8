/*
 * Value pair of blend mode and colour used to set up a brush Paint. Equality compares both fields.
 * The hash is color + 31 × mode hash, so color 5 with a mode hash of 2 gives 67.
 */
package ui.brush;

import android.graphics.PorterDuff;

public final class BrushConfigs {
    public final PorterDuff.Mode porterDuffMode;
    public final int          color;

    public BrushConfigs(int color, PorterDuff.Mode porterDuffMode) {
        this.porterDuffMode = porterDuffMode;
        this.color          = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrushConfigs)) {
            return false;
        }
        BrushConfigs brushConfigs = (BrushConfigs) obj;
        return porterDuffMode == brushConfigs.porterDuffMode && color == brushConfigs.color;
    }

    @Override
    public final int hashCode() {
        return color + (porterDuffMode.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BrushConfigs(porterDuffMode=" + porterDuffMode + ", color=" + color + ")";
    }
}
