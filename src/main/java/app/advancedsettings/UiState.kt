package app.advancedsettings

import controls.ControlsState

/** The image remix home's advanced-settings sheet: whether it is shown, and its pinned fields. */
data class UiState(
    val showBottomSheet: Boolean = false,
    val showAdvancedSettings: Boolean = false,
    val controls: ControlsState = ControlsState(),
)
