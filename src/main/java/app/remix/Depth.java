/*
 * Holds an images string and a prompt string as an immutable value with field-by-field equality.
 * It is built only through a mask-taking constructor. DepthSerializer decodes both strings,
 * records which ones it saw, and passes that mask in, so building fails unless both were present.
 */
package app.remix;

import com.google.android.gms.internal.ads.fl_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Depth {
    public static final DepthCompanion Companion = new DepthCompanion();
    public final String images;
    public final String prompt;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Depth(images=");
        sb.append(this.images);
        sb.append(", prompt=");
        return fl_2.i(sb, this.prompt, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Depth)) {
            return false;
        }
        Depth depth = (Depth) obj;
        if (!Intrinsics.areEqual(this.images, depth.images)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prompt, depth.prompt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is 31 * images hash + prompt hash, so values that are equal by the check
        // above always share a hash.
        return this.prompt.hashCode() + (this.images.hashCode() * 31);
    }

    /**
     * This is the only constructor, so a caller building a Depth outside decoding must pass 3 as
     * the mask.
     */
    public Depth(int seen, String images, String prompt) {
        // both elements are required
        if (3 != (seen & 3)) {
            // The call always throws a missing-field exception built from the mask; the throw null
            // after it only tells the compiler that control ends here. For example, seen 1 gives 1
            // & 3 = 1, so prompt is reported missing.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, DepthSerializer.descriptor);
            throw null;
        }
        this.images = images;
        this.prompt = prompt;
    }
}
