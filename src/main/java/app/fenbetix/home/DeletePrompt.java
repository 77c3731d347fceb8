/*
 * Prompt event naming a prompt model to delete; equality, hash and text form all follow that
 * single model.
 */
package app.fenbetix.home;

import kotlin.jvm.internal.Intrinsics;
import app.prompt.model.DrataNiaModel;

public final class DeletePrompt extends PromptEvent {
   public final DrataNiaModel promptModel;

   public DeletePrompt(DrataNiaModel promptModel) {
      super();
      // Throws on a null model at construction, so hashCode can call promptModel.hashCode without
      // its own null test.
      Intrinsics.checkNotNullParameter(promptModel, "promptModel");
      this.promptModel = promptModel;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof DeletePrompt)) {
         return false;
      } else {
         DeletePrompt other = (DeletePrompt)o;
         // Intrinsics.areEqual defers to the model's own equals, so two events match exactly when
         // their models do.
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
      StringBuilder builder = new StringBuilder("DeletePrompt(promptModel=");
      builder.append(this.promptModel);
      builder.append(')');
      return builder.toString();
   }
}
