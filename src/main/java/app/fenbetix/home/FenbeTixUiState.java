/*
 * Immutable screen state pairing an error-dialog value with the negative-prompt toggle. Changes go
 * through copy$default, which builds a new instance and leaves the old one untouched. equals and
 * hashCode use both fields, so a copy whose values did not change compares equal to the state it
 * came from.
 */
package app.fenbetix.home;

import com.bumptech.glide.e_2;

import kotlin.jvm.internal.Intrinsics;

public final class FenbeTixUiState {
   public final e_2 showErrorDialog;
   public final boolean negativePromptToggleState;

   public FenbeTixUiState(e_2 showErrorDialog, boolean negativePromptToggleState) {
      super();
      Intrinsics.checkNotNullParameter(showErrorDialog, "showErrorDialog");
      this.showErrorDialog = showErrorDialog;
      this.negativePromptToggleState = negativePromptToggleState;
   }

   // Bit 1 of the mask keeps the current dialog, bit 2 keeps the current toggle state
   public static FenbeTixUiState copy$default(FenbeTixUiState state, e_2 showErrorDialog, boolean negativePromptToggleState, int mask) {
      // With mask 3 both fields come from state, giving a copy equal to the original; with mask 2
      // only the dialog argument is taken from the caller.
      if ((mask & 1) != 0) {
         showErrorDialog = state.showErrorDialog;
      }

      if ((mask & 2) != 0) {
         negativePromptToggleState = state.negativePromptToggleState;
      }

      // getClass throws NullPointerException when state is null, so a null source fails before any
      // object is built.
      state.getClass();
      // Checked again after masking because, when bit 1 is clear, the dialog comes straight from
      // the caller and may be null.
      Intrinsics.checkNotNullParameter(showErrorDialog, "showErrorDialog");
      return new FenbeTixUiState(showErrorDialog, negativePromptToggleState);
   }

   @Override
   public final int hashCode() {
      // Example: a dialog whose hash is 5 with the toggle on gives 5 * 31 + 1 = 156, and with it
      // off gives 155.
      return this.showErrorDialog.hashCode() * 31 + (this.negativePromptToggleState ? 1 : 0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("FenbeTixUiState(showErrorDialog=");
      builder.append(this.showErrorDialog);
      builder.append(", negativePromptToggleState=");
      builder.append(this.negativePromptToggleState);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof FenbeTixUiState)) {
         return false;
      } else {
         FenbeTixUiState other = (FenbeTixUiState)o;
         if (!Intrinsics.areEqual(this.showErrorDialog, other.showErrorDialog)) {
            return false;
         } else if (this.negativePromptToggleState != other.negativePromptToggleState) {
            return false;
         } else {
            return true;
         }
      }
   }
}
