/*
 * Home event carrying an optional seed, which ActionEventHandler passes straight to the shared
 * view model's updateSeed.
 */
package app.texttoimage.home;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateSeed extends HomeEvent {

    public final Long seed;

    public UpdateSeed(Long seed) {
        super();
        this.seed = seed;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpdateSeed)) {
            return false;
        }
        UpdateSeed other = (UpdateSeed) o;
        if (!Intrinsics.areEqual(seed, other.seed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null gives 0; otherwise Long.hashCode XORs the two 32-bit halves, so seed 1 hashes to 1
        // and seed 4294967296 also hashes to 1.
        Long seed2 = seed;
        if (seed2 == null) {
            return 0;
        }
        return seed2.hashCode();
    }

    @Override
    public final String toString() {
        return "UpdateSeed(seed=" + seed + ")";
    }
}
