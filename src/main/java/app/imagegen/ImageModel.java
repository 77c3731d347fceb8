/*
 * Immutable value record for an image model entry, built by a constructor that takes a presence
 * bitmask alongside the raw field values. The mask decides which values are kept and which fall
 * back to defaults, and absent required fields are reported against the ModelSerializer
 * descriptor. Equality, hashing and the text form each cover all seven instance fields, so
 * instances with matching values work as interchangeable map keys or set members.
 */
package app.imagegen;

import com.google.android.gms.internal.ads.fl_2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

import strings.LambdaFactory;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ImageModel {
    public static final ModelCompanion Companion = new ModelCompanion();
    public final int id;
    public final int uniqueId;
    public final String name;
    public final String thumbnail;
    public final java.lang.Boolean isPremium;
    public final java.lang.Boolean hdrToggleEnable;
    public final boolean selected;

    public ImageModel(final int seen, final int id, final int uniqueId, final java.lang.String name, final java.lang.String thumbnail, final java.lang.Boolean isPremium, final java.lang.Boolean hdrToggleEnable, final boolean selected) {
        super();
        // Bits 1, 2, 4 and 8 mark id, uniqueId, name and thumbnail as present, and all four are
        // required: for seen 7 the masked value is 7, not 15, so the missing-field exception is
        // raised for the absent thumbnail.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, ModelSerializer.descriptor);
            throw null;
        } else {
            this.id = id;
            this.uniqueId = uniqueId;
            this.name = name;
            this.thumbnail = thumbnail;
            // Bits 16, 32 and 64 are optional, and a clear bit ignores the argument and stores the
            // default; seen 31 keeps the passed isPremium but sets hdrToggleEnable and selected to
            // false.
            if ((seen & 16) != 0) {
                this.isPremium = isPremium;
            } else {
                this.isPremium = Boolean.valueOf(false);
            }
            if ((seen & 32) != 0) {
                this.hdrToggleEnable = hdrToggleEnable;
            } else {
                this.hdrToggleEnable = Boolean.valueOf(false);
            }
            if ((seen & 64) != 0) {
                this.selected = selected;
            } else {
                this.selected = false;
            }
        }
    }

    @Override
    public int hashCode() {
        // Multiplies by 31 along the fields in declaration order; for id 2 and uniqueId 3 this
        // starts at (2*31+3)*31 = 2015 before the strings are mixed in, and null Boolean fields
        // add 0.
        int result = (id * 31 + uniqueId) * 31;
        result = fl_2.b(name, result, 31);
        result = fl_2.b(thumbnail, result, 31);
        result = (result + (isPremium == null ? 0 : isPremium.hashCode())) * 31;
        result = (result + (hdrToggleEnable == null ? 0 : hdrToggleEnable.hashCode())) * 31;
        return result + (selected ? 1 : 0);
    }

    @Override
    public java.lang.String toString() {
        return LambdaFactory.appendAndBuild(new StringBuilder("Model(id=").append(id).append(", unique_id=").append(uniqueId).append(", name=")
                .append(name).append(", thumbnail=").append(thumbnail).append(", isPremium=").append(isPremium)
                .append(", hdrToggleEnable=").append(hdrToggleEnable).append(", selected="), selected, ")");
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageModel other)) {
            return false;
        }
        if (this.id != other.id) {
            return false;
        }
        if (this.uniqueId != other.uniqueId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnail, other.thumbnail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isPremium, other.isPremium)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hdrToggleEnable, other.hdrToggleEnable)) {
            return false;
        }
        if (this.selected == other.selected) {
            return true;
        }
        return false;
    }
}
