/*
 * Carries one int selectedCollection as a SpecialNames value, and equality, hash and string form
 * all depend on that int alone.
 */
package app.editor.events;

import com.google.android.gms.internal.ads.fl_2;

public final class SelectCollection extends SpecialNames {
    public final int selectedCollection;

    public SelectCollection(int i) {
        this.selectedCollection = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectCollection)) {
            return false;
        }
        if (this.selectedCollection != ((SelectCollection) obj).selectedCollection) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The int is its own hash, so SelectCollection(3) hashes to 3, matching equals, which
        // compares only this value.
        return this.selectedCollection;
    }

    public final String toString() {
        return fl_2.h(new StringBuilder("SelectCollection(selectedCollection="), this.selectedCollection, ")");
    }
}
