package controls

/** Which fields of the advanced-settings sheet are pinned (kept between generations). */
data class ControlsState(
    val negativePromptVisible: Boolean = false,
    val imageStrengthVisible: Boolean = false,
    val cfgVisible: Boolean = false,
    val seedVisible: Boolean = false,
)
