/*
 * Event carrying an optional seed; null is allowed and is treated as a value of its own.
 */
package app.fenbetix.home;

import kotlin.jvm.internal.Intrinsics;

public final class SeedUpdated extends FenbeTixEvent {
   public final Long seed;

   public SeedUpdated(Long seed) {
      super();
      this.seed = seed;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof SeedUpdated)) {
         return false;
      } else {
         SeedUpdated other = (SeedUpdated)o;
         // areEqual accepts nulls, so two SeedUpdated(null) events are equal and both hash to 0.
         if (!Intrinsics.areEqual(this.seed, other.seed)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      Long seed = this.seed;
      int hash;
      // Null maps to 0; otherwise Long.hashCode applies, so for example seed 7 hashes to 7.
      if (seed == null) {
         hash = 0;
      } else {
         hash = seed.hashCode();
      }

      return hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("SeedUpdated(seed=");
      builder.append(this.seed);
      builder.append(')');
      return builder.toString();
   }
}
