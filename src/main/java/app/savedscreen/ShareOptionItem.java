/*
 * Value pairing a share-target option type with an icon, both plain ints; two items are equal only
 * when both ints match. The constructor does not limit optionType to the named constants.
 */
package app.savedscreen;

import com.google.android.gms.internal.ads.fl_2;

import app.util2.ComposeUtils;

import app.util.ints.IntArrays;

public final class ShareOptionItem {

    /** The share targets optionType names; 5 is any app that takes a picture. */
    public static final int Instagram = 1, Facebook = 2, Whatsapp = 3, X = 4, Snapchat = 6, Pinterest = 7;

    public final int optionType;
    public final int icon;

    public ShareOptionItem(int optionType, int icon) {
        ComposeUtils.checkNotNullParam(optionType, "optionType");
        this.optionType = optionType;
        this.icon = icon;
    }

    public final String toString()
    {
        return fl_2.h(new StringBuilder("ShareOptionItem(optionType=").append(fl_2.D(this.optionType)).append(", icon="), this.icon, ")");
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ShareOptionItem)) {
            return false;
        }
        ShareOptionItem other = (ShareOptionItem) object;
        if (this.optionType != other.optionType) {
            return false;
        }
        if (this.icon != other.icon) {
            return false;
        }
        return true;
    }

    public final int hashCode()
    {
        // For optionType 1 (Instagram) and icon 10 this gives 1 * 31 + 10 = 41; distinct pairs can
        // still collide, such as 0 and 41.
        return  Integer.hashCode(this.optionType) * 31 + this.icon;
    }
}
