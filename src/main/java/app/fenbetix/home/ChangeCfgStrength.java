/*
 * Event carrying a new float strength; equals, hashCode and toString all follow that one value.
 */
package app.fenbetix.home;

public final class ChangeCfgStrength extends FenbeTixEvent {
   public final float updatedStrength;

   public ChangeCfgStrength(float updatedStrength) {
      this.updatedStrength = updatedStrength;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ChangeCfgStrength)) {
         return false;
      } else {
         ChangeCfgStrength other = (ChangeCfgStrength)o;
         // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
         // matches Float.hashCode below, so equal events hash alike.
         return Float.compare(this.updatedStrength, other.updatedStrength) == 0;
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.updatedStrength);
   }

   @Override
   public final String toString() {
      return "ChangeCfgStrength(updatedStrength=" + this.updatedStrength + ")";
   }
}
