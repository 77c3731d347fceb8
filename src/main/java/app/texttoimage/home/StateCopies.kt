package app.texttoimage.home

import app.imagegen.PremiumFeatures
import com.bumptech.glide.e_2

/** The home state under the spelling HomeStateUpdater uses. */
typealias TextToImageUIState = TextToImageUiState

/** Named-argument copy of the home state, on its copy$default (mask 0 takes every argument). */
fun TextToImageUiState.copy(
    showErrorDialog: e_2 = this.showErrorDialog,
    negativePromptToggleState: Boolean = this.negativePromptToggleState,
    showStylesBottomSheet: Boolean = this.showStylesBottomSheet,
    showModelsBottomSheet: Boolean = this.showModelsBottomSheet,
    premiumFeatures: PremiumFeatures = this.premiumFeatures,
): TextToImageUiState = TextToImageUiState.`copy$default`(
    this, showErrorDialog, negativePromptToggleState, showStylesBottomSheet, showModelsBottomSheet, premiumFeatures, 0
)
