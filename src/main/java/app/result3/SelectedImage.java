/*
 * Immutable position of a selected image: collection index, image index within it, and variation
 * index, where -1 means no variation. Two helper paths fill in values from a bit mask. copy takes
 * the masked fields from an existing instance, and the four-argument constructor replaces the
 * masked fields with the defaults 0, 0 and -1.
 */
package app.result3;

import com.google.android.gms.internal.ads.fl_2;

public final class SelectedImage {
    public final int collectionIndex;
    public final int imageIndex;
    public final int variationIndex;

    public SelectedImage(int collectionIndex, int imageIndex, int variationIndex) {
        this.collectionIndex = collectionIndex;
        this.imageIndex = imageIndex;
        this.variationIndex = variationIndex;
    }

    /**
     * Bits 1, 2 and 4 take collectionIndex, imageIndex and variationIndex from selectedImage
     * instead of the arguments. For example, mask 3 keeps the collection and image and sets only
     * the variation.
     */
    public static SelectedImage copy(SelectedImage selectedImage, int collectionIndex, int imageIndex, int variationIndex, int mask) {
        if ((mask & 1) != 0) {
            collectionIndex = selectedImage.collectionIndex;
        }
        if ((mask & 2) != 0) {
            imageIndex = selectedImage.imageIndex;
        }
        if ((mask & 4) != 0) {
            variationIndex = selectedImage.variationIndex;
        }
        selectedImage.getClass();
        return new SelectedImage(collectionIndex, imageIndex, variationIndex);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectedImage(collectionIndex=");
        sb.append(this.collectionIndex);
        sb.append(", imageIndex=");
        sb.append(this.imageIndex);
        sb.append(", variationIndex=");
        return fl_2.h(sb, this.variationIndex, ")");
    }

    /** The first image of the first collection, no variation: the state before any selection. */
    public SelectedImage() {
        this(0, 0, -1);
    }

    /**
     * Bits 1, 2 and 4 replace the matching argument with its default. For example, mask 4 with (2,
     * 5, 9) gives (2, 5, -1).
     */
    public SelectedImage(int collectionIndex, int imageIndex, int variationIndex, int mask) {
        this((mask & 1) != 0 ? 0 : collectionIndex,
            (mask & 2) != 0 ? 0 : imageIndex,
            (mask & 4) != 0 ? -1 : variationIndex);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedImage)) {
            return false;
        }
        SelectedImage selectedImage = (SelectedImage) obj;
        if (this.collectionIndex != selectedImage.collectionIndex) {
            return false;
        }
        if (this.imageIndex != selectedImage.imageIndex) {
            return false;
        }
        if (this.variationIndex != selectedImage.variationIndex) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Base-31 polynomial over the three indices. The default (0, 0, -1) hashes to -1, and (1,
        // 2, 3) to (31+2)*31+3 = 1026.
        return (((this.collectionIndex * 31) + this.imageIndex) * 31) + this.variationIndex;
    }
}
