package app.controls

/** The picture-effect switches of the camera controls: flash, guide lines, black and white, vintage. */
data class ControlsState(
    val flash: Boolean = false,
    val guideLines: Boolean = false,
    val blackAndWhite: Boolean = false,
    val vintage: Boolean = false,
)
