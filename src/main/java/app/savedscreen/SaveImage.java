/*
 * Immutable request to save a bitmap in a given ImageFormat, built by SaveBitmapJob and handed to
 * SavedViewModel.onAction. The constructor rejects null for either value with a
 * NullPointerException from checkNotNullParameter.
 */
package app.savedscreen;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

import listeners.AdLoadListener;

import media.ImageFormat;

public final class SaveImage extends AdLoadListener {

    public final Bitmap bitmap;
    public final ImageFormat mimeType;

    public SaveImage(Bitmap bitmap, ImageFormat mimeType) {
        super();
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        this.bitmap = bitmap;
        this.mimeType = mimeType;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SaveImage(bitmap=");
        stringBuilder.append(this.bitmap);
        stringBuilder.append(", mimeType=");
        stringBuilder.append(this.mimeType);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            // The bitmap is compared with equals and the format by reference, so two requests
            // match only when they share the same format instance.
            return  (object instanceof SaveImage) ? Intrinsics.areEqual(this.bitmap, ((SaveImage) object).bitmap) && this.mimeType == ((SaveImage) object).mimeType : false;
        }
    }

    public final int hashCode() {
        // Bitmap hash times 31 plus format hash; equal requests always hash alike.
        return this.mimeType.hashCode() + this.bitmap.hashCode() * 31;
    }
}
