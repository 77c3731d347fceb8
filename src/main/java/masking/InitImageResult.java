/*
 * Home-screen effect carrying the path of a mask. The constructor rejects a null path, so
 * equality, which compares only the path, and the hash, which is the path's own hash, never meet
 * null.
 */
package masking;

import com.google.android.gms.internal.ads.fl_2;
import kotlin.jvm.internal.Intrinsics;

public final class InitImageResult extends HomeScreenEffect {
    public final String maskPath;

    public InitImageResult(String maskPath) {
        Intrinsics.checkNotNullParameter(maskPath, "maskPath");
        this.maskPath = maskPath;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("InitImageResult(maskPath=");
        return fl_2.i(sb, this.maskPath, ")");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitImageResult)) {
            return false;
        }
        // Two results with equal path strings are equal even as distinct objects.
        return Intrinsics.areEqual(this.maskPath, ((InitImageResult) obj).maskPath);
    }

    public final int hashCode() {
        return this.maskPath.hashCode();
    }
}
