/*
 * Home action carrying a seed that may be null, compared with null-safe equality.
 */
package app.texttoimage.home;

import kotlin.jvm.internal.Intrinsics;

public final class SeedUpdated extends HomeAction {

    public final Long seed;

    public SeedUpdated(Long seed) {
        super();
        this.seed = seed;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SeedUpdated)) {
            return false;
        }
        SeedUpdated other = (SeedUpdated) o;
        if (!Intrinsics.areEqual(seed, other.seed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long seed2 = seed;
        // A null seed hashes to 0; otherwise Long.hashCode folds the high and low halves together,
        // so seed 42 hashes to 42.
        if (seed2 == null) {
            return 0;
        }
        return seed2.hashCode();
    }

    @Override
    public final String toString() {
        return "SeedUpdated(seed=" + seed + ")";
    }
}
