/*
 * Describes one inspiration entry (id, prompt, thumbnail, style, aspect ratio, seed and a
 * selection flag). InspirationsSerializer builds it through a constructor that takes a bit mask of
 * the fields actually read.
 */
package app.imagegen;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class Inspirations {
    public static final InspirationsCompanion Companion;
    public final int inspirationId;
    public final String prompt;
    public final String thumbnail;
    public final int styleId;
    public final String aspectRatio;
    public final long seed;
    public final boolean selected;

    static {
        Companion = new InspirationsCompanion();
    }

    /**
     * Bits 0 to 5 of seenMask (mask 63) mark the six required fields, and all must be set. For
     * example, 61 lacks bit 1, the prompt, so throwMissingFieldException throws and the following
     * throw is never reached. Bit 6 is optional: when it is absent, selected becomes false
     * whatever was passed.
     */
    public Inspirations(int seenMask, int inspirationId, String prompt, String thumbnail, int styleId, String aspectRatio, long seed, boolean selected) {
        if (63 != (seenMask & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 63, InspirationsSerializer.descriptor);
            throw null;
        }

        this.inspirationId = inspirationId;
        this.prompt = prompt;
        this.thumbnail = thumbnail;
        this.styleId = styleId;
        this.aspectRatio = aspectRatio;
        this.seed = seed;
        if ((seenMask & 64) == 0) {
            this.selected = false;
        } else {
            this.selected = selected;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Inspirations)) {
            return false;
        } else {
            Inspirations inspirations = (Inspirations)obj;
            if (inspirationId != inspirations.inspirationId) {
                return false;
            } else if (!Intrinsics.areEqual(prompt, inspirations.prompt)) {
                return false;
            } else if (!Intrinsics.areEqual(thumbnail, inspirations.thumbnail)) {
                return false;
            } else if (styleId != inspirations.styleId) {
                return false;
            } else if (!Intrinsics.areEqual(aspectRatio, inspirations.aspectRatio)) {
                return false;
            } else if (seed != inspirations.seed) {
                return false;
            } else {
                return selected == inspirations.selected;
            }
        }
    }

    /**
     * Uses the same 31-multiplier fold in equals order; the seed term (int)(seed ^ seed >>> 32) is
     * the standard Long hash.
     */
    public int hashCode() {
        return (((((inspirationId * 31 + prompt.hashCode()) * 31 + thumbnail.hashCode()) * 31 + styleId) * 31 + aspectRatio.hashCode()) * 31 + (int)(seed ^ seed >>> 32)) * 31 + (selected ? 1 : 0);
    }

    public String toString() {
        return "Inspirations(id=" + inspirationId + ", prompt=" + prompt + ", thumbnail=" + thumbnail + ", styleId=" + styleId + ", aspectRatio=" + aspectRatio + ", seed=" + seed + ", selected=" + selected + ")";
    }
}
