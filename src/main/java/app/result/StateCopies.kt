package app.result

import app.imagegen.PremiumFeatures
import app.imagegen.SaveImageType
import com.bumptech.glide.e_2

/**
 * Kotlin's named-argument copy of the result screen's state, on the class's own copy$default:
 * every field not named keeps its value (bit 64 keeps selectedImageUri, which has no argument).
 */
fun ResultUiState.copy(
    showMoreBottomSheet: Boolean = this.showMoreBottomSheet,
    showCustomizeBottomSheet: Boolean = this.showCustomizeBottomSheet,
    showEnhancedBottomSheet: Boolean = this.showEnhancedBottomSheet,
    showEditBottomSheet: Boolean = this.showEditBottomSheet,
    showAdvanceBottomSheet: Boolean = this.showAdvanceBottomSheet,
    errorDialogToShow: e_2 = this.errorDialogToShow,
    showFixFaceDialog: Boolean = this.showFixFaceDialog,
    showFeedBackDialog: Boolean = this.showFeedBackDialog,
    showDownloadImageDisclaimerBottomSheet: Boolean = this.showDownloadImageDisclaimerBottomSheet,
    showDownloadBottomSheet: Boolean = this.showDownloadBottomSheet,
    premiumAllowedToShow: Boolean = this.premiumAllowedToShow,
    premiumFeatures: PremiumFeatures = this.premiumFeatures,
): ResultUiState = ResultUiState.`copy$default`(
    this, showMoreBottomSheet, showCustomizeBottomSheet, showEnhancedBottomSheet, showEditBottomSheet,
    showAdvanceBottomSheet, errorDialogToShow, showFixFaceDialog, showFeedBackDialog,
    showDownloadImageDisclaimerBottomSheet, showDownloadBottomSheet, premiumAllowedToShow, premiumFeatures, 64
)

/** Named-argument copy of the save-type sheet state, on its copy$default (mask 0 takes every argument). */
fun SaveImageBottomSheetState.copy(
    isOpen: Boolean = this.isOpen,
    items: List<SaveImageType> = @Suppress("UNCHECKED_CAST") (this.items as List<SaveImageType>),
    currentSelectedType: SaveImageType = this.currentSelectedType,
): SaveImageBottomSheetState = SaveImageBottomSheetState.`copy$default`(this, isOpen, items, currentSelectedType, 0)

