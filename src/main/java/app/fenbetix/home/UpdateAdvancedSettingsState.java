/*
 * Event carrying a full AdvancedSettingsState; compared, hashed and printed by that state.
 */
package app.fenbetix.home;

import kotlin.jvm.internal.Intrinsics;
import settings.AdvancedSettingsState;

public final class UpdateAdvancedSettingsState extends FenbeTixEvent {
   public final AdvancedSettingsState state;

   public UpdateAdvancedSettingsState(AdvancedSettingsState state) {
      super();
      // Stored without a null check; a null state passes equals through areEqual but makes
      // hashCode throw NullPointerException.
      this.state = state;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof UpdateAdvancedSettingsState)) {
         return false;
      } else {
         UpdateAdvancedSettingsState other = (UpdateAdvancedSettingsState)o;
         // Equality rests entirely on AdvancedSettingsState's own equals.
         if (!Intrinsics.areEqual(this.state, other.state)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.state.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("UpdateAdvancedSettingsState(state=");
      builder.append(this.state);
      builder.append(')');
      return builder.toString();
   }
}
