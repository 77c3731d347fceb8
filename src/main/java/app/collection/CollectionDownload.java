/*
 * Value holder pairing a list of images with one ImageFormat, as one kind of ImageGroup. Both
 * fields are checked non-null at construction and never reassigned, so equals, hashCode and
 * toString read them without null checks.
 */
package app.collection;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import media.ImageFormat;

public final class CollectionDownload extends ImageGroup {
    public final List images;
    public final ImageFormat mimeType;

    public CollectionDownload(List images, ImageFormat mimeType) {
        Intrinsics.checkNotNullParameter(images, "images");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        this.images = images;
        this.mimeType = mimeType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollectionDownload)) {
            return false;
        }
        CollectionDownload collection = (CollectionDownload) obj;
        List images = collection.images;
        // The list goes through Intrinsics.areEqual, so it compares by content, while mimeType
        // must be the same object.
        return Intrinsics.areEqual(this.images, images) && this.mimeType == collection.mimeType;
    }

    @Override
    public final int hashCode() {
        // Computes images.hashCode() * 31 + mimeType.hashCode(), so two instances that are equal
        // by equals also hash alike.
        return this.mimeType.hashCode() + (this.images.hashCode() * 31);
    }

    public final String toString() {
        return "Collection(images=" + this.images + ", mimeType=" + this.mimeType + ")";
    }
}
