/*
 * Mask event naming an image path and a mask path. The image path is checked non-null at
 * construction while the mask path may be null; equality compares both with null-aware checks.
 */
package masking;

import com.google.android.gms.internal.ads.fl_2;
import kotlin.jvm.internal.Intrinsics;

public final class MaskApplied extends MaskEvent {
    public final String imagePath;
    public final String maskPath;

    public MaskApplied(String imagePath, String maskPath) {
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        this.imagePath = imagePath;
        this.maskPath = maskPath;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MaskApplied(imagePath=");
        sb.append(this.imagePath);
        sb.append(", maskPath=");
        return fl_2.i(sb, this.maskPath, ")");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MaskApplied)) {
            return false;
        }
        MaskApplied maskApplied = (MaskApplied) obj;
        return Intrinsics.areEqual(this.imagePath, maskApplied.imagePath) && Intrinsics.areEqual(this.maskPath, maskApplied.maskPath);
    }

    public final int hashCode() {
        // A null mask path counts as 0, so MaskApplied("a", null) hashes to 97 * 31 + 0 = 3007.
        return (this.maskPath == null ? 0 : this.maskPath.hashCode()) + (this.imagePath.hashCode() * 31);
    }
}
