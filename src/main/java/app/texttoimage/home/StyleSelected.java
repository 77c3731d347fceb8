/*
 * Action value that carries a selected index. Two instances are equal exactly when their indices
 * match, and the hash is the index itself.
 */
package app.texttoimage.home;

import com.google.android.gms.internal.ads.fl_2;

public final class StyleSelected extends HomeAction {

    public final int index;

    public StyleSelected(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StyleSelected)) {
            return false;
        }
        return this.index == ((StyleSelected) obj).index;
    }

    @Override
    public final int hashCode() {
        return this.index;
    }

    @Override
    public final String toString() {
        // Produces text such as "StyleSelected(index=3)".
        return fl_2.h(new StringBuilder("StyleSelected(index="), this.index, ")");
    }
}
