/*
 * Immutable record for a style: two identifiers, display name and thumbnail, optional positive and
 * negative prompt text, flags for premium, selection and favourite status, and a creation
 * timestamp. Two constructors build it: the mask constructor used by StyleSerializer applies
 * per-field defaults from a presence bitmask, while the plain one stores every argument as given.
 * The static copy method rebuilds a Style through the plain constructor, choosing field by field
 * between the source and the caller's values. equals, hashCode and toString each cover all ten
 * fields.
 */
package app.imagegen;

import com.google.android.gms.internal.ads.fl_2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Style {
    public static final StyleCompanion Companion = new StyleCompanion();
    public final int id;
    public final int incrementalId;
    public final String name;
    public final String thumbnail;
    public final String initPrompt;
    public final String negInitPrompt;
    public final java.lang.Boolean isPremium;
    public final boolean selected;
    public final boolean isFavourite;
    public final long createdAt;

    public Style(final int seen, final int id, final int incrementalId, final java.lang.String name, final java.lang.String thumbnail, final java.lang.String initPrompt, final java.lang.String negInitPrompt, final java.lang.Boolean isPremium, final boolean selected, final boolean isFavourite, final long createdAt) {
        super();
        // Bits 1, 2, 4 and 8 (id, incrementalId, name, thumbnail) are required; seen 11 fails the
        // mask-15 check because bit 4, for name, is clear.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, StyleSerializer.descriptor);
            throw null;
        } else {
            this.id = id;
            this.incrementalId = incrementalId;
            this.name = name;
            this.thumbnail = thumbnail;
            // Bits 16 to 512 cover the remaining six fields in declaration order; a clear bit
            // stores null for the two prompts, Boolean false for isPremium, false for both flags
            // and 0 for createdAt.
            if ((seen & 16) != 0) {
                this.initPrompt = initPrompt;
            } else {
                this.initPrompt = null;
            }
            if ((seen & 32) != 0) {
                this.negInitPrompt = negInitPrompt;
            } else {
                this.negInitPrompt = null;
            }
            if ((seen & 64) != 0) {
                this.isPremium = isPremium;
            } else {
                this.isPremium = Boolean.valueOf(false);
            }
            if ((seen & 128) != 0) {
                this.selected = selected;
            } else {
                this.selected = false;
            }
            if ((seen & 256) != 0) {
                this.isFavourite = isFavourite;
            } else {
                this.isFavourite = false;
            }
            if ((seen & 512) != 0) {
                this.createdAt = createdAt;
            } else {
                this.createdAt = 0;
            }
        }
    }

    /**
     * Each set bit in mask takes that field from style. A clear bit in the low eight gives 0, null
     * or false, while bits 256 and 512 choose between style's isFavourite and createdAt and the
     * arguments; with mask 255 every other field is copied and the caller's isFavourite and
     * createdAt are used.
     */
    public static Style copy(final Style style, boolean isFavourite, long createdAt, final int mask) {
        int id = (mask & 1) != 0 ? style.id : 0;
        int incrementalId = (mask & 2) != 0 ? style.incrementalId : 0;
        java.lang.String name = (mask & 4) != 0 ? style.name : null;
        java.lang.String thumbnail = (mask & 8) != 0 ? style.thumbnail : null;
        java.lang.String initPrompt = (mask & 16) != 0 ? style.initPrompt : null;
        java.lang.String negInitPrompt = (mask & 32) != 0 ? style.negInitPrompt : null;
        java.lang.Boolean isPremium = (mask & 64) != 0 ? style.isPremium : null;
        boolean selected = (mask & 128) != 0 ? style.selected : false;
        if ((mask & 256) != 0) {
            isFavourite = style.isFavourite;
        }
        if ((mask & 512) != 0) {
            createdAt = style.createdAt;
        }
        // style must be non-null, and name and thumbnail must resolve non-null, so bits 4 and 8
        // need to be set or these checks throw.
        style.getClass();
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        return new Style(id, incrementalId, name, thumbnail, initPrompt, negInitPrompt, isPremium, selected, isFavourite, createdAt);
    }

    @Override
    public int hashCode() {
        // Multiplies by 31 across all ten fields in declaration order, with null prompts and a
        // null isPremium contributing 0.
        int result = (this.id * 31 + this.incrementalId) * 31;
        result = fl_2.b(this.name, result, 31);
        result = fl_2.b(this.thumbnail, result, 31);
        result = (result + (this.initPrompt == null ? 0 : this.initPrompt.hashCode())) * 31;
        result = (result + (this.negInitPrompt == null ? 0 : this.negInitPrompt.hashCode())) * 31;
        result = (result + (this.isPremium == null ? 0 : this.isPremium.hashCode())) * 31;
        result = (result + (this.selected ? 1 : 0)) * 31;
        result = (result + (this.isFavourite ? 1 : 0)) * 31;
        // Long.hashCode XORs the two 32-bit halves, so createdAt 4294967297 (2^32+1) contributes
        // 0.
        return result + Long.hashCode(this.createdAt);
    }

    @Override
    public java.lang.String toString() {
        // Reads every field into locals, then appends them in declaration order, each labelled
        // with its field name.
        int id = this.id;
        int incrementalId = this.incrementalId;
        java.lang.String name = this.name;
        java.lang.String thumbnail = this.thumbnail;
        java.lang.String initPrompt = this.initPrompt;
        java.lang.String negInitPrompt = this.negInitPrompt;
        Boolean isPremium = this.isPremium;
        boolean selected = this.selected;
        boolean isFavourite = this.isFavourite;
        long createdAt = this.createdAt;
        StringBuilder sb = new StringBuilder("Style(id=");
        sb.append(id);
        sb.append(", incrementalId=");
        sb.append(incrementalId);
        sb.append(", name=");
        sb.append(name);
        sb.append(", thumbnail=");
        sb.append(thumbnail);
        sb.append(", initPrompt=");
        sb.append(initPrompt);
        sb.append(", negInitPrompt=");
        sb.append(negInitPrompt);
        sb.append(", isPremium=");
        sb.append(isPremium);
        sb.append(", selected=");
        sb.append(selected);
        sb.append(", isFavourite=");
        sb.append(isFavourite);
        sb.append(", createdAt=");
        sb.append(createdAt);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Stores every argument as given with no checks, so unlike the mask constructor it accepts a
     * null name or thumbnail; copy calls it after its own null checks.
     */
    public Style(int id, int incrementalId, java.lang.String name, java.lang.String thumbnail, java.lang.String initPrompt, java.lang.String negInitPrompt, Boolean isPremium, boolean selected, boolean isFavourite, long createdAt) {
        super();
        this.id = id;
        this.incrementalId = incrementalId;
        this.name = name;
        this.thumbnail = thumbnail;
        this.initPrompt = initPrompt;
        this.negInitPrompt = negInitPrompt;
        this.isPremium = isPremium;
        this.selected = selected;
        this.isFavourite = isFavourite;
        this.createdAt = createdAt;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Style other)) {
            return false;
        }
        // Compares primitives directly and uses null-aware checks for the strings and isPremium,
        // so two Styles whose prompts are both null can be equal.
        if (this.id != other.id) {
            return false;
        }
        if (this.incrementalId != other.incrementalId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnail, other.thumbnail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.initPrompt, other.initPrompt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.negInitPrompt, other.negInitPrompt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isPremium, other.isPremium)) {
            return false;
        }
        if (this.selected != other.selected) {
            return false;
        }
        if (this.isFavourite != other.isFavourite) {
            return false;
        }
        if (this.createdAt == other.createdAt) {
            return true;
        }
        return false;
    }
}
