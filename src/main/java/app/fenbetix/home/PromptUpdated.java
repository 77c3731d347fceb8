/*
 * Event carrying edited prompt text, compared and hashed by that text.
 */
package app.fenbetix.home;

import com.google.android.gms.internal.ads.fl_2;

import kotlin.jvm.internal.Intrinsics;

public final class PromptUpdated extends FenbeTixEvent {
   public final String prompt;

   public PromptUpdated(String updatedPrompt) {
      super();
      // Null text throws here, so the later hashCode call cannot meet a null.
      Intrinsics.checkNotNullParameter(updatedPrompt, "updatedPrompt");
      this.prompt = updatedPrompt;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PromptUpdated(updatedPrompt=");
      // The printed label uses the parameter name updatedPrompt, not the field name prompt.
      return fl_2.i(builder, this.prompt, ")");
   }

   @Override
   public final int hashCode() {
      return this.prompt.hashCode();
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof PromptUpdated)) {
         return false;
      } else {
         PromptUpdated other = (PromptUpdated)o;
         if (!Intrinsics.areEqual(this.prompt, other.prompt)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
