package app.ui2

/**
 * One row of the result screen's edit sheet. The list the screen hands to BottomSheetEditContent
 * fixes which rows show and in what order; the sheet draws a row for each entry. The sheet names
 * the same rows by the aliases below.
 */
sealed class EditSheetOption

/** The prompt field. */
object PromptOption : EditSheetOption()

/** The card of the picture the edit starts from (remix input, in-painting picture and mask). */
object MaskOption : EditSheetOption()

/** The style and model chooser. */
object StyleOption : EditSheetOption()

/** The mode picker. */
object ModelOption : EditSheetOption()

/** The advanced settings (aspect ratio, negative prompt, seed). */
object RatioOption : EditSheetOption()

/** The generate button, with the remove-ads button under it for free users when [showRemoveAds]. */
data class AdvancedOption(val showRemoveAds: Boolean) : EditSheetOption()

typealias LayoutPatternItem = EditSheetOption
typealias PromptItem = PromptOption
typealias UploadImageItem = MaskOption
typealias StyleModelItem = StyleOption
typealias RemixModeItem = ModelOption
typealias AdvancedSettingsItem = RatioOption
typealias GenerateItem = AdvancedOption
