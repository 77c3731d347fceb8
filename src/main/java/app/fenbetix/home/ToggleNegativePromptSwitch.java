/*
 * Flag-free event: any two instances are equal, all hash to 1, and each prints the same fixed text
 * ending in toggle=true.
 */
package app.fenbetix.home;

public final class ToggleNegativePromptSwitch extends FenbeTixEvent {
   public ToggleNegativePromptSwitch() {
      super();
   }

   @Override
   public final boolean equals(Object o) {
      // Identity and type checks both lead to true, so only the type matters.
      if (this != o) {
         if (!(o instanceof ToggleNegativePromptSwitch)) {
            return false;
         } else {
            return true;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return 1;
   }

   @Override
   public final String toString() {
      return "ToggleNegativePromptSwitch(toggle=true)";
   }
}
