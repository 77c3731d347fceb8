package app.result;

import com.google.android.gms.internal.ads.fl_2;

/**
 * styleId is passed unchanged to selectStyle. Equality and hash use only this int.
 */
public final class SelectStyle extends ResultEvent {
    public final int styleId;

    @Override
    public final String toString() {
        return fl_2.h(new StringBuilder("SelectStyle(styleId="), this.styleId, ")");
    }

    public SelectStyle(int styleId) {
        this.styleId = styleId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectStyle)) {
            return false;
        }
        SelectStyle selectStyle = (SelectStyle) obj;
        return this.styleId == selectStyle.styleId;
    }

    /**
     * The int is its own hash, consistent with equals.
     */
    @Override
    public final int hashCode() {
        return this.styleId;
    }
}
