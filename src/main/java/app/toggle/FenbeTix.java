/*
 * Wraps one required Items block and is built by FenbeTixSerializer.deserialize together with a
 * presence mask. The constructor rejects input that lacks the block. equals, hashCode and toString
 * all rely on that one field.
 */
package app.toggle;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
@StabilityInferred(parameters = 0)
public final class FenbeTix {
    public static final FenbeTixCompanion Companion = new FenbeTixCompanion();
    public final Items items;

    /** The pinned toggles, as the settings read them. */
    public final Items getToggles() {
        return this.items;
    }

    /**
     * seenMask must have bit 1 set, meaning items was read. A mask of 0 makes the library throw
     * MissingFieldException listing items.
     */
    public FenbeTix(int seenMask, Items items) {
        // the "items" element is required
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, FenbeTixSerializer.descriptor);
            throw null;
        }
        this.items = items;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FenbeTix)) {
            return false;
        }
        FenbeTix fenbeTix = (FenbeTix) obj;
        return Intrinsics.areEqual(this.items, fenbeTix.items);
    }

    public final int hashCode() {
        // Dereferences items, so a null block throws NullPointerException instead of hashing to 0.
        return this.items.hashCode();
    }

    public final String toString() {
        return "FenbeTix(items=" + this.items + ")";
    }
}
