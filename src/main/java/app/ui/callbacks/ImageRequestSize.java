/*
 * A requested image size: a width and a height Dimension in final fields, compared by value so
 * that sizes with equal dimensions are equal and hash alike.
 */
package app.ui.callbacks;

import kotlin.jvm.internal.Intrinsics;

import geometry.Dimension;

public final class ImageRequestSize {
    /**
     * Both dimensions are undefined. FixedSizeResolver uses this as its size.
     */
    public static final ImageRequestSize UNDEFINED = new ImageRequestSize((Dimension) UndefinedDimension.UNDEFINED, (Dimension) UndefinedDimension.UNDEFINED);
    public final Dimension width;
    public final Dimension height;

    public ImageRequestSize(Dimension width, Dimension height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Checks width before height and stops at the first mismatch; Intrinsics.areEqual compares by
     * equals and counts two nulls as equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ImageRequestSize)) {
            return false;
        } else if (!Intrinsics.areEqual(this.width, ((ImageRequestSize) other).width)) {
            return false;
        } else {
            return (Intrinsics.areEqual(this.height, ((ImageRequestSize) other).height));
        }
    }

    /**
     * Combines the width and height hashes with factor 31, consistent with the field-by-field
     * equals.
     */
    public int hashCode() {
        // For example, a width hashing to 2 and a height hashing to 3 give 2 * 31 + 3 = 65.
        return this.width.hashCode() * 31 + this.height.hashCode();
    }

    public String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }
}
