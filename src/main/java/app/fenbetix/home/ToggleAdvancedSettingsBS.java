/*
 * Event carrying one boolean toggle; equals, hashCode and toString all follow that flag.
 */
package app.fenbetix.home;

import strings.StringBuilders;

public final class ToggleAdvancedSettingsBS extends FenbeTixEvent {
   public final boolean toggle;

   public ToggleAdvancedSettingsBS(boolean toggle) {
      super();
      this.toggle = toggle;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ToggleAdvancedSettingsBS)) {
         return false;
      } else {
         ToggleAdvancedSettingsBS other = (ToggleAdvancedSettingsBS)o;
         return this.toggle == other.toggle;
      }
   }

   @Override
   public final int hashCode() {
      // true hashes to 1 and false to 0, so the two values never collide.
      return this.toggle ? 1 : 0;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ToggleAdvancedSettingsBS(toggle=");
      return StringBuilders.appendAndBuild(builder, this.toggle, ")");
   }
}
