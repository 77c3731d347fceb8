/*
 * Event carrying the edited negative-prompt text; equality and hash follow that text.
 */
package app.fenbetix.home;

import com.google.android.gms.internal.ads.fl_2;

import kotlin.jvm.internal.Intrinsics;

public final class NegativePromptUpdated extends FenbeTixEvent {
   public final String negativePrompt;

   public NegativePromptUpdated(String updatedNegativePrompt) {
      super();
      // Throws at construction on null, so hashCode and equals can use the string directly.
      Intrinsics.checkNotNullParameter(updatedNegativePrompt, "updatedNegativePrompt");
      this.negativePrompt = updatedNegativePrompt;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("NegativePromptUpdated(updatedNegativePrompt=");
      // Labels the value updatedNegativePrompt, the constructor parameter name, not the field
      // name.
      return fl_2.i(builder, this.negativePrompt, ")");
   }

   @Override
   public final int hashCode() {
      // Equal texts give equal hashes, which keeps hashCode consistent with equals.
      return this.negativePrompt.hashCode();
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof NegativePromptUpdated)) {
         return false;
      } else {
         NegativePromptUpdated other = (NegativePromptUpdated)o;
         if (!Intrinsics.areEqual(this.negativePrompt, other.negativePrompt)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
