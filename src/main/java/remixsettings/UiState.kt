package remixsettings

/** Which advanced settings of the image remix home are pinned (kept between sessions). */
data class ControlsState(
    val negativePrompt: Boolean,
    val imageStrength: Boolean,
    val cfg: Boolean,
    val seed: Boolean,
)

/** The image remix home's advanced-settings sheet: shown or not, negative prompt on or not, and the pins. */
data class UiState(
    val showBottomSheet: Boolean,
    val negativePromptToggle: Boolean,
    val pinnedItems: ControlsState,
)
