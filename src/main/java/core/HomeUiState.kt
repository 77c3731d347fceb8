package core

/**
 * Advanced-settings state of the text-to-image home: whether the settings are open and which of
 * the fields are pinned (kept between generations).
 */
data class HomeUiState(
    val showAdvancedSettings: Boolean = false,
    val pinnedItems: PinnedItems = PinnedItems(),
)

/** The pins of the advanced settings, one per field. */
data class PinnedItems(
    val isNegativePromptPinned: Boolean = false,
    val isAspectRatioPinned: Boolean = false,
    val isSeedPinned: Boolean = false,
    val isCfgPinned: Boolean = false,
)
