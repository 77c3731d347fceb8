/*
 * Navigation event carrying an image path and a masking path. Equality, hashing and the text form
 * all cover both paths, always in the order imagePath then maskingPath.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

public final class MaskApplied extends NavEvent {

    public final String imagePath;
    public final String maskingPath;


    public MaskApplied( String imagePath,  String maskingPath) {
            super();
            this.imagePath = imagePath;
            this.maskingPath = maskingPath;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MaskApplied)) {
            return false;
        }
        MaskApplied otherEvent = (MaskApplied) other;
        // Intrinsics.areEqual treats two nulls as equal, so after the type check only a real
        // mismatch in either path returns false.
        if (!Intrinsics.areEqual(this.imagePath, otherEvent.imagePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maskingPath, otherEvent.maskingPath)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {

        int hash = this.imagePath.hashCode();

        // Combines the hashes as 31 * hash(imagePath) + hash(maskingPath); for hashes 2 and 5 this
        // gives 67, and swapping the paths usually gives a different value.
        return (hash * 31) + this.maskingPath.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MaskApplied(imagePath=");
        sb.append(this.imagePath);
        sb.append(", maskingPath=");
        sb.append(this.maskingPath);
        sb.append(')');

        return sb.toString();
    }
}
