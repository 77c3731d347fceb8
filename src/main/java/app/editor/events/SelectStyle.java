/*
 * Carries one int styleId as a SpecialNames value, and equality, hash and string form all depend
 * on that int alone.
 */
package app.editor.events;

import com.google.android.gms.internal.ads.fl_2;

public final class SelectStyle extends SpecialNames {
    public final int styleId;

    public SelectStyle(int i) {
        this.styleId = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectStyle)) {
            return false;
        }
        if (this.styleId != ((SelectStyle) obj).styleId) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The int is its own hash, so SelectStyle(7) hashes to 7, matching equals.
        return this.styleId;
    }

    public final String toString() {
        return fl_2.h(new StringBuilder("SelectStyle(styleId="), this.styleId, ")");
    }
}
