/*
 * Carries five nullable Boolean flags that ItemsSerializer decodes from optional elements. The
 * constructor keeps a flag only when its bit in the presence mask is set, so an absent element and
 * an explicit null both end up as null. equals, hashCode and toString walk the five fields in
 * declaration order, which is also the descriptor's element order.
 */
package app.toggle;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
@StabilityInferred(parameters = 0)
public final class Items {
    public static final ItemsCompanion Companion = new ItemsCompanion();
    /**
     * null means the element was absent or null in the input. TRUE and FALSE come only from a
     * decoded value.
     */
    public final Boolean aspectRatio;
    public final Boolean cfgScale;
    public final Boolean imageStrength;
    public final Boolean negativePrompt;
    public final Boolean seed;

    /** The settings read the scale and strength toggles by these short names. */
    public final Boolean getCfg() {
        return this.cfgScale;
    }

    public final Boolean getStrength() {
        return this.imageStrength;
    }

    /**
     * Bits 1, 2, 4, 8 and 16 map to aspectRatio, cfgScale, imageStrength, negativePrompt and seed.
     * For example, seenMask 5 keeps aspectRatio and imageStrength and sets the other three to
     * null, whatever arguments were passed for them.
     */
    public Items(int seenMask, Boolean aspectRatio, Boolean cfgScale, Boolean imageStrength, Boolean negativePrompt, Boolean seed) {
        // every element is optional; a missing one stays null
        if ((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, ItemsSerializer.descriptor);
            throw null;
        }
        if ((seenMask & 1) == 0) {
            this.aspectRatio = null;
        } else {
            this.aspectRatio = aspectRatio;
        }
        if ((seenMask & 2) == 0) {
            this.cfgScale = null;
        } else {
            this.cfgScale = cfgScale;
        }
        if ((seenMask & 4) == 0) {
            this.imageStrength = null;
        } else {
            this.imageStrength = imageStrength;
        }
        if ((seenMask & 8) == 0) {
            this.negativePrompt = null;
        } else {
            this.negativePrompt = negativePrompt;
        }
        if ((seenMask & 16) == 0) {
            this.seed = null;
        } else {
            this.seed = seed;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Items)) {
            return false;
        }
        Items items = (Items) obj;
        // Intrinsics.areEqual treats two nulls as equal. So an absent flag matches only another
        // absent flag, never FALSE.
        return Intrinsics.areEqual(this.aspectRatio, items.aspectRatio) && Intrinsics.areEqual(this.cfgScale, items.cfgScale) && Intrinsics.areEqual(this.imageStrength, items.imageStrength) && Intrinsics.areEqual(this.negativePrompt, items.negativePrompt) && Intrinsics.areEqual(this.seed, items.seed);
    }

    public final int hashCode() {
        Boolean aspectRatio = this.aspectRatio;
        // Null fields contribute 0, and each step multiplies by 31. With only seed set to TRUE,
        // the result is Boolean.TRUE.hashCode(), which is 1231.
        int hash = (aspectRatio == null ? 0 : aspectRatio.hashCode()) * 31;
        Boolean cfgScale = this.cfgScale;
        int hash2 = (hash + (cfgScale == null ? 0 : cfgScale.hashCode())) * 31;
        Boolean imageStrength = this.imageStrength;
        int hash3 = (hash2 + (imageStrength == null ? 0 : imageStrength.hashCode())) * 31;
        Boolean negativePrompt = this.negativePrompt;
        int hash4 = (hash3 + (negativePrompt == null ? 0 : negativePrompt.hashCode())) * 31;
        Boolean seed = this.seed;
        return hash4 + (seed != null ? seed.hashCode() : 0);
    }

    public final String toString() {
        // The labels use the element names from ItemsSerializer's descriptor, not the Java field
        // names.
        return "Items(aspect_ratio=" + this.aspectRatio + ", cfg_scale=" + this.cfgScale + ", image_strength=" + this.imageStrength + ", negative_prompt=" + this.negativePrompt + ", seed=" + this.seed + ")";
    }
}
