/*
 * Prompt event for a tapped prompt model, compared, hashed and printed by that model alone.
 */
package app.fenbetix.home;

import kotlin.jvm.internal.Intrinsics;
import app.prompt.model.DrataNiaModel;

public final class PromptOnClick extends PromptEvent {
   public final DrataNiaModel promptModel;

   public PromptOnClick(DrataNiaModel promptModel) {
      super();
      // Null models are rejected here, which lets hashCode call the model directly.
      Intrinsics.checkNotNullParameter(promptModel, "promptModel");
      this.promptModel = promptModel;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof PromptOnClick)) {
         return false;
      } else {
         PromptOnClick other = (PromptOnClick)o;
         // Defers to the model's equals, so events match exactly when their models do.
         if (!Intrinsics.areEqual(this.promptModel, other.promptModel)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.promptModel.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PromptOnClick(promptModel=");
      builder.append(this.promptModel);
      builder.append(')');
      return builder.toString();
   }
}
