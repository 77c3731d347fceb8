/*
 * Immutable snapshot of five fields: a dialog value, three booleans and premiumFeatures. It offers
 * data-class-style copying, equality, hashing and printing. Every change is made by building a new
 * instance through copy$default, never by mutating one.
 */
package app.texttoimage.home;

import app.imagegen.PremiumFeatures;
import kotlin.jvm.internal.Intrinsics;

public final class TextToImageUiState {

    public final com.bumptech.glide.e_2 showErrorDialog;
    public final boolean negativePromptToggleState;
    public final boolean showStylesBottomSheet;
    public final boolean showModelsBottomSheet;
    public final PremiumFeatures premiumFeatures;

    /**
     * A null showErrorDialog or premiumFeatures throws at once; the booleans need no check.
     */
    public TextToImageUiState(com.bumptech.glide.e_2 showErrorDialog, boolean negativePromptToggleState, boolean showStylesBottomSheet, boolean showModelsBottomSheet, PremiumFeatures premiumFeatures) {
        Intrinsics.checkNotNullParameter(showErrorDialog, "showErrorDialog");
        Intrinsics.checkNotNullParameter(premiumFeatures, "premiumFeatures");
        this.showErrorDialog = showErrorDialog;
        this.negativePromptToggleState = negativePromptToggleState;
        this.showStylesBottomSheet = showStylesBottomSheet;
        this.showModelsBottomSheet = showModelsBottomSheet;
        this.premiumFeatures = premiumFeatures;
    }

    /**
     * Each set bit in mask keeps that field from the source instead of the argument: 1 dialog, 2
     * negative toggle, 4 styles sheet, 8 models sheet, 16 premiumFeatures. For example, mask 29
     * (1+4+8+16) copies everything except negativePromptToggleState, which takes the passed value.
     */
    public static TextToImageUiState copy$default(TextToImageUiState textToImageUiState, com.bumptech.glide.e_2 showErrorDialog, boolean negativePromptToggleState, boolean showStylesBottomSheet, boolean showModelsBottomSheet, PremiumFeatures premiumFeatures, int mask) {
        if ((mask & 1) != 0) {
            showErrorDialog = textToImageUiState.showErrorDialog;
        }
        com.bumptech.glide.e_2 newShowErrorDialog = showErrorDialog;
        if ((mask & 2) != 0) {
            negativePromptToggleState = textToImageUiState.negativePromptToggleState;
        }
        boolean newNegativePromptToggleState = negativePromptToggleState;
        if ((mask & 4) != 0) {
            showStylesBottomSheet = textToImageUiState.showStylesBottomSheet;
        }
        boolean newShowStylesBottomSheet = showStylesBottomSheet;
        if ((mask & 8) != 0) {
            showModelsBottomSheet = textToImageUiState.showModelsBottomSheet;
        }
        boolean newShowModelsBottomSheet = showModelsBottomSheet;
        if ((mask & 16) != 0) {
            premiumFeatures = textToImageUiState.premiumFeatures;
        }
        PremiumFeatures newPremiumFeatures = premiumFeatures;
        // Dereferencing the source makes a null source throw NullPointerException even when no
        // field is taken from it.
        textToImageUiState.getClass();
        // Repeats the constructor's null rules after masking, since unmasked arguments come
        // straight from the caller.
        Intrinsics.checkNotNullParameter(newShowErrorDialog, "showErrorDialog");
        Intrinsics.checkNotNullParameter(newPremiumFeatures, "premiumFeatures");
        return new TextToImageUiState(newShowErrorDialog, newNegativePromptToggleState, newShowStylesBottomSheet, newShowModelsBottomSheet, newPremiumFeatures);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextToImageUiState)) {
            return false;
        }
        TextToImageUiState textToImageUiState = (TextToImageUiState) obj;
        com.bumptech.glide.e_2 otherShowErrorDialog = textToImageUiState.showErrorDialog;
        if (!Intrinsics.areEqual(this.showErrorDialog, otherShowErrorDialog)) {
            return false;
        }
        if (this.negativePromptToggleState != textToImageUiState.negativePromptToggleState) {
            return false;
        }
        if (this.showStylesBottomSheet != textToImageUiState.showStylesBottomSheet) {
            return false;
        }
        // Comparing the negations gives the same result as comparing the values directly.
        if ((!this.showModelsBottomSheet) != (!textToImageUiState.showModelsBottomSheet)) {
            return false;
        }
        return Intrinsics.areEqual(this.premiumFeatures, textToImageUiState.premiumFeatures);
    }

    /**
     * Folds the fields with multiplier 31, and each boolean contributes 1 or 0. With a dialog hash
     * of 1, the toggle true, the styles sheet false, the models sheet true and a premium hash of
     * 0: 31, then (31+1)*31=992, then 992*31=30752, then (30752+1)*31=953343. Overflow wraps
     * silently.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.showErrorDialog.hashCode() * 31;
        boolean negativeToggle = this.negativePromptToggleState;
        // Starts at 1 and is lowered to 0 only when the models sheet is false.
        int modelsHash = 1;
        int negativeHash = negativeToggle ? 1 : 0;
        if (negativeToggle) {
            negativeHash = 1;
        }
        int afterNegative = (hashCode + negativeHash) * 31;
        boolean stylesSheet = this.showStylesBottomSheet;
        int stylesHash = stylesSheet ? 1 : 0;
        if (stylesSheet) {
            stylesHash = 1;
        }
        int afterStyles = (afterNegative + stylesHash) * 31;
        boolean modelsSheet = this.showModelsBottomSheet;
        if (!modelsSheet) {
            modelsHash = modelsSheet ? 1 : 0;
        }
        return this.premiumFeatures.hashCode() + ((afterStyles + modelsHash) * 31);
    }

    @Override
    public final String toString() {
        // Lists all five fields in declaration order, so equal states print identically.
        return "TextToImageUiState(showErrorDialog=" + this.showErrorDialog + ", negativePromptToggleState=" + this.negativePromptToggleState + ", showStylesBottomSheet=" + this.showStylesBottomSheet + ", showModelsBottomSheet=" + this.showModelsBottomSheet + ", premiumFeatures=" + this.premiumFeatures + ")";
    }
}
