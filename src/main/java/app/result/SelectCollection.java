package app.result;

import com.google.android.gms.internal.ads.fl_2;

/**
 * selectedCollection is an index passed unchanged to ClearErrorAndNotify. Equality uses only this
 * int.
 */
public final class SelectCollection extends ResultEvent {
    public final int selectedCollection;

    @Override
    public final String toString() {
        return fl_2.h(new StringBuilder("SelectCollection(selectedCollection="), this.selectedCollection, ")");
    }

    public SelectCollection(int selectedCollection) {
        this.selectedCollection = selectedCollection;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectCollection)) {
            return false;
        }
        SelectCollection selectCollection = (SelectCollection) obj;
        return this.selectedCollection == selectCollection.selectedCollection;
    }

    /**
     * The int is its own hash, so equal indices always give equal hashes.
     */
    @Override
    public final int hashCode() {
        return this.selectedCollection;
    }
}
