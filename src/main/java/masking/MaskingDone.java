/*
 * Home-screen effect wrapping a non-null Bitmap. Equality and hashing defer entirely to the
 * Bitmap's own equals and hashCode, and toString embeds the bitmap's string form.
 */
package masking;

import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;

public final class MaskingDone extends HomeScreenEffect {
    public final Bitmap bitmap;

    public MaskingDone(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        this.bitmap = bitmap;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof MaskingDone) && Intrinsics.areEqual(this.bitmap, ((MaskingDone) obj).bitmap);
        }
        return true;
    }

    public final int hashCode() {
        return this.bitmap.hashCode();
    }

    public final String toString() {
        return "MaskingDone(bitmap=" + this.bitmap + ")";
    }
}
