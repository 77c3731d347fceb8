/*
 * Immutable value pairing a social-link type code with an icon resource id, used as a comparable
 * and hashable element. Equality and hashing both depend on exactly these two fields.
 */
package app.drawer.model;

import com.google.android.gms.internal.ads.fl_2;

import app.util.ints.IntArrays;
import app.util2.ComposeUtils;

public final class SocialLinkItem {
    public final int type;
    public final int iconResource;

    public SocialLinkItem(int type, int iconResource) {
        ComposeUtils.checkNotNullParam(type, "type");
        this.type = type;
        this.iconResource = iconResource;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SocialLinkItem(type=");
        // The type is printed through ComposeUtils.socialPlatformName rather than as its number.
        builder.append(ComposeUtils.socialPlatformName(this.type));
        builder.append(", iconResource=");
        return fl_2.h(builder, this.iconResource, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SocialLinkItem)) {
            return false;
        }
        SocialLinkItem socialLinkItem = (SocialLinkItem) obj;
        int otherType = socialLinkItem.type;
        if (this.type != otherType) {
            return false;
        }
        return this.iconResource == socialLinkItem.iconResource;
    }

    @Override
    public final int hashCode() {
        // With a type contribution t and icon 5, the hash is t*31+5, which matches the two fields
        // that equals compares.
        return IntArrays.decrementChecked(this.type) * 31 + this.iconResource;
    }
}
