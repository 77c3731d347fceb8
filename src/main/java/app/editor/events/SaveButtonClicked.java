/*
 * Wraps a non-null Bitmap as a SpecialNames value; equality and hash delegate to the bitmap
 * itself, so two events match only when their bitmaps do.
 */
package app.editor.events;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class SaveButtonClicked extends SpecialNames {
    public final Bitmap bitmap;

    public SaveButtonClicked(Bitmap bitmap) {
        // A null bitmap is rejected here, which lets hashCode call bitmap.hashCode() without a
        // null check.
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        this.bitmap = bitmap;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveButtonClicked)) {
            return false;
        }
        SaveButtonClicked saveButtonClicked = (SaveButtonClicked) obj;
        if (!Intrinsics.areEqual(this.bitmap, saveButtonClicked.bitmap)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.bitmap.hashCode();
    }

    public final String toString() {
        return "SaveButtonClicked(bitmap=" + this.bitmap + ")";
    }
}
