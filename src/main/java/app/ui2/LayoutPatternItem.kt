package app.ui2

/** The blocks of the edit sheet, in the order its layout pattern lists them. */
abstract class LayoutPatternItem

/** Card of the uploaded picture. */
object UploadImageItem : LayoutPatternItem()

/** Prompt field. */
object PromptItem : LayoutPatternItem()

/** Style and model rows. */
object StyleModelItem : LayoutPatternItem()

/** Remix mode row. */
object RemixModeItem : LayoutPatternItem()

/** Advanced settings row. */
object AdvancedSettingsItem : LayoutPatternItem()

/** Generate button, with the remove-ads button under it for free users when showRemoveAds. */
class GenerateItem(val showRemoveAds: Boolean) : LayoutPatternItem()
