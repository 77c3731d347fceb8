/*
 * Immutable value type for one drawer entry, made of a type code and two resource ids. equals and
 * hashCode both use all three fields, so two items built from the same numbers are equal and hash
 * alike.
 */
package app.drawer.model;

import com.google.android.gms.internal.ads.fl_2;

import app.util.ints.IntArrays;
import app.util2.ComposeUtils;

public final class DrawerItem {
    public final int type;
    public final int labelResource;
    public final int iconResource;

    public DrawerItem(int type, int labelResource, int iconResource) {
        ComposeUtils.checkNotNullParam(type, "type");
        this.type = type;
        this.labelResource = labelResource;
        this.iconResource = iconResource;
    }

    @Override
    public final String toString() {
        // The type is rendered through ComposeUtils.supportLinkName, not as its raw int.
        StringBuilder builder = new StringBuilder("DrawerItem(type=");
        builder.append(ComposeUtils.supportLinkName(this.type));
        builder.append(", labelResource=");
        builder.append(this.labelResource);
        builder.append(", iconResource=");
        return fl_2.h(builder, this.iconResource, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawerItem)) {
            return false;
        }
        DrawerItem drawerItem = (DrawerItem) obj;
        int otherType = drawerItem.type;
        if (this.type != otherType) {
            return false;
        }
        if (this.labelResource != drawerItem.labelResource) {
            return false;
        }
        return this.iconResource == drawerItem.iconResource;
    }

    @Override
    public final int hashCode() {
        // Same 31-multiplier scheme as equals's field order; with a type contribution t, label 2
        // and icon 3 the hash is (t*31+2)*31+3.
        return (IntArrays.decrementChecked(this.type) * 31 + this.labelResource) * 31 + this.iconResource;
    }
}
