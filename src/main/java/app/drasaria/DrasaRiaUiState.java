/*
 * Immutable screen state holding an error dialog value and three flags: the negative prompt toggle
 * and the styles and model bottom sheets. copy$default builds a changed copy from a bit mask.
 * equals, hashCode and toString cover all four fields.
 */
package app.drasaria;

import com.bumptech.glide.e_2;
import kotlin.jvm.internal.Intrinsics;

public final class DrasaRiaUiState {

    public final e_2 showErrorDialog;

    public final boolean negativePromptToggleState;

    public final boolean showStylesBottomSheet;

    public final boolean showModelBottomSheet;

    public DrasaRiaUiState(e_2 showErrorDialog,
            boolean negativePromptToggleState,
            boolean showStylesBottomSheet,
            boolean showModelBottomSheet) {
        this.showErrorDialog = showErrorDialog;
        this.negativePromptToggleState = negativePromptToggleState;
        this.showStylesBottomSheet = showStylesBottomSheet;
        this.showModelBottomSheet = showModelBottomSheet;
    }

    // Each bit set in the mask takes that field from the given state instead of the argument.
    public static DrasaRiaUiState copy$default(
            DrasaRiaUiState state,
            e_2 showErrorDialog,
            boolean negativePromptToggleState,
            boolean showStylesBottomSheet,
            boolean showModelBottomSheet,
            int mask) {
        // Example: mask 6 (bits 2 and 4) keeps negativePromptToggleState and showStylesBottomSheet
        // from state and uses the passed showErrorDialog and showModelBottomSheet; mask 0 ignores
        // state entirely.
        if ((mask & (1)) != 0) {
            showErrorDialog = state.showErrorDialog;
        }

        if ((mask & (2)) != 0) {
            negativePromptToggleState = state.negativePromptToggleState;
        }

        if ((mask & (4)) != 0) {
            showStylesBottomSheet = state.showStylesBottomSheet;
        }

        if ((mask & (8)) != 0) {
            showModelBottomSheet = state.showModelBottomSheet;
        }

        // A new object is always returned, even when mask 15 copies every field unchanged.
        return new DrasaRiaUiState(showErrorDialog, negativePromptToggleState, showStylesBottomSheet,
                showModelBottomSheet);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrasaRiaUiState)) {
            return false;
        }
        DrasaRiaUiState that = (DrasaRiaUiState) obj;
        // All four fields take part; the error dialog is compared through Intrinsics.areEqual.
        return Intrinsics.areEqual(this.showErrorDialog, that.showErrorDialog) && this.negativePromptToggleState == that.negativePromptToggleState && this.showStylesBottomSheet == that.showStylesBottomSheet && this.showModelBottomSheet == that.showModelBottomSheet;
    }

    public int hashCode() {
        // Each flag adds 1 or 0 after multiplying by 31. With dialog hash h and flags true, false,
        // true, the result is ((h*31+1)*31+0)*31+1, wrapping on int overflow.
        int result = this.showErrorDialog.hashCode();
        result = result * 31
                + (this.negativePromptToggleState ? 1 : 0);
        result = result * 31
                + (this.showStylesBottomSheet ? 1 : 0);
        result = result * 31
                + (this.showModelBottomSheet ? 1 : 0);
        return result;
    }

    public String toString() {
        return "DrasaRiaUiState(showErrorDialog=" + this.showErrorDialog + ", negativePromptToggleState=" + this.negativePromptToggleState + ", showStylesBottomSheet=" + this.showStylesBottomSheet + ", showModelBottomSheet=" + this.showModelBottomSheet + ')';
    }
}
