package settings

import advanced.AdvanceOptions

/** The in-painting home's advanced-settings sheet: shown or not, negative prompt on or not, and the pins. */
data class AdvancedSettingsState(
    val showAdvanced: Boolean,
    val negativePromptToggle: Boolean,
    val options: AdvanceOptions,
) {
    /** Whether the sheet is shown. */
    val isVisible: Boolean
        get() = showAdvanced
}
