/*
 * Wraps a kotlin Triple of three strings as a SpecialNames value; since Triple compares and hashes
 * by its three components, two events match when all three strings match in the same positions,
 * and toString embeds the Triple's own string form.
 */
package app.editor.events;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateCurrentAnalyticsTriple extends SpecialNames {
    public final Triple<String, String, String> currentAnalyticsTriple;

    public UpdateCurrentAnalyticsTriple(Triple<String, String, String> analyticsTriple) {
        this.currentAnalyticsTriple = analyticsTriple;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateCurrentAnalyticsTriple)) {
            return false;
        }
        UpdateCurrentAnalyticsTriple updateCurrentAnalyticsTriple = (UpdateCurrentAnalyticsTriple) obj;
        if (!Intrinsics.areEqual(this.currentAnalyticsTriple, updateCurrentAnalyticsTriple.currentAnalyticsTriple)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Delegates to the Triple, so the hash depends on the order of its three strings as well
        // as their values.
        return this.currentAnalyticsTriple.hashCode();
    }

    public final String toString() {
        return "UpdateCurrentAnalyticsTriple(currentAnalyticsTriple=" + this.currentAnalyticsTriple + ")";
    }
}
