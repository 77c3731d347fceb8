/*
 * Holds one boolean visible flag as a SpecialNames value, and equals, hashCode and toString each
 * depend on that flag alone.
 */
package app.editor.events;

import util.LambdaFactory;

public final class ChangeEditSheetVisibility extends SpecialNames {
    public final boolean visible;

    public ChangeEditSheetVisibility(boolean z) {
        this.visible = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeEditSheetVisibility)) {
            return false;
        }
        if (this.visible != ((ChangeEditSheetVisibility) obj).visible) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A true flag returns 1 at the early exit and a false one falls through to the ternary,
        // giving 0, so equal flags always share a hash.
        boolean z = this.visible;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    public final String toString() {
        return LambdaFactory.appendBooleanAndSuffix(new StringBuilder("ChangeEditSheetVisibility(visible="), this.visible, ")");
    }
}
