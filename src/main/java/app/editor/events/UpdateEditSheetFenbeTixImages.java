/*
 * Pairs a remix image URI string with a mask image URI string as one SpecialNames value, compared,
 * hashed and printed using both strings.
 */
package app.editor.events;

import com.google.android.gms.internal.ads.fl_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Event carrying the remix and mask image URIs for fenbetix. Both are checked with
 * Intrinsics.checkNotNullParameter before storing.
 */
public final class UpdateEditSheetFenbeTixImages extends SpecialNames {
    public final String remixImageUri;
    public final String maskImageUri;

    public UpdateEditSheetFenbeTixImages(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "remixImageUri");
        Intrinsics.checkNotNullParameter(str2, "maskImageUri");
        this.remixImageUri = str;
        this.maskImageUri = str2;
    }

    /**
     * Prints as UpdateEditSheetFenbeTixImages(remixImageUri=…, maskImageUri=…), with fl_2.i given
     * the builder, the mask URI and the closing parenthesis.
     */
    public final String toString() {
        StringBuilder b = new StringBuilder("UpdateEditSheetFenbeTixImages(remixImageUri=");
        b.append(this.remixImageUri);
        b.append(", maskImageUri=");
        return fl_2.i(b, this.maskImageUri, ")");
    }

    public final int hashCode() {
        // Weights the remix URI by 31 so order matters: if remixImageUri hashes to 2 and
        // maskImageUri to 5 the result is 2*31+5 = 67, while swapping the two gives 5*31+2 = 157.
        return this.maskImageUri.hashCode() + (this.remixImageUri.hashCode() * 31);
    }

    /**
     * Both URIs must match, remix first, so an event with the two strings swapped counts as
     * different unless the strings are equal to each other.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateEditSheetFenbeTixImages)) {
            return false;
        }
        UpdateEditSheetFenbeTixImages updateEditSheetFenbeTixImages = (UpdateEditSheetFenbeTixImages) obj;
        if (!Intrinsics.areEqual(this.remixImageUri, updateEditSheetFenbeTixImages.remixImageUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maskImageUri, updateEditSheetFenbeTixImages.maskImageUri)) {
            return false;
        }
        return true;
    }
}
