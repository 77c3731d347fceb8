/*
 * Immutable value holding an integer id and a ratio string, built by its generated serializer
 * through a constructor that checks both fields arrived. Equality and hashing use both fields.
 */
package app.imagegen;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AspectRatio {

    public static final AspectRatioCompanion Companion = new AspectRatioCompanion();

    public final int id;

    public final String aspectRatio;

    /**
     * seenMask carries bit 1 for id and bit 2 for the ratio string, set by the deserializer as
     * each element is read.
     */
    public AspectRatio(int seenMask, int id, String aspectRatio) {

        // Both serialized fields are required; a missing one is reported and thrown.
        if (3 != (seenMask & 3)) {
            // For example, seenMask 2 (ratio seen, id absent) gives 2 & 3 = 2, so this path
            // reports the missing id.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, AspectRatioSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.aspectRatio = aspectRatio;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AspectRatio)) {
            return false;
        }
        AspectRatio aspectRatio = (AspectRatio) obj;
        int aspectRatioId = aspectRatio.id;

        if (this.id != aspectRatioId) {
            return false;
        }
        String aspectRatioStr = aspectRatio.aspectRatio;
        if (!Intrinsics.areEqual(this.aspectRatio, aspectRatioStr)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With id 2 the result is the string's hash plus 62.
        return this.aspectRatio.hashCode() + (this.id * 31);
    }

    @Override
    public final String toString() {
        return "AspectRatio(id=" + this.id + ", aspectRatio=" + this.aspectRatio + ")";
    }
}
