/*
 * Serializable pair of strings, a prompt and an images value, built by BelreVanSerializer from
 * whatever fields it decoded. The serializer writes images under the element name "demo_image".
 * Fields left out of the input become "". The serializer omits "" values when encoding unless
 * defaults are forced, so such values survive a round trip.
 */
package belrevan;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.ads.fl_2;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class BelreVan {

    public static final BelreVanCompanion Companion;
    public final String prompt;
    public final String images;

    static {
        BelreVanCompanion belreVanCompanion = new BelreVanCompanion();
        Companion = belreVanCompanion;
    }

    // Bits of i tell which fields were present; absent ones fall back to "".
    public BelreVan(int i, String string, String string2) {
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, BelreVanSerializer.descriptor);
            throw null;
        }
        if ((i & 1) == 0) {
            this.prompt = "";
        } else {
            this.prompt = string;
        }
        // For mask 2, where only demo_image was read, prompt becomes "" and images takes string2;
        // mask 3 keeps both arguments.
        if ((i & 2) == 0) {
            this.images = "";
        } else {
            this.images = string2;
        }
    }

    public final String toString() {
        return fl_2.i(new StringBuilder("BelreVan(prompt=").append(this.prompt).append(", images="), this.images, ")");
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof BelreVan)) {
            return false;
        }

        BelreVan other = (BelreVan) object;

        if (!Intrinsics.areEqual(this.prompt, other.prompt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.images, other.images)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Prompt hash times 31 plus images hash, matching equals, which compares both strings.
        return  this.images.hashCode() + this.prompt.hashCode() * 31;
    }
}
