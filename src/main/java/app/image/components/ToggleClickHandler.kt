/*
 * Handles a click on one ControlsState toggle: when enabled it emits a copy with one flag
 * inverted, otherwise it runs the fallback instead. Kind 0 toggles flash, 1 guideLines, 2
 * blackAndWhite and any other kind vintage.
 */
package app.image.components

import app.controls.ControlsState

class ToggleClickHandler(
	private val enabled: Boolean,
	private val onChange: (ControlsState) -> Unit,
	private val controlsState: ControlsState,
	private val fallback: () -> Unit,
	private val kind: Int
) : () -> Unit {

	@Override
	override operator fun invoke() {
		when (kind) {
			0 -> {
				if (enabled) {
					// The captured controlsState is never modified, so a second click before a new
					// handler is built inverts the same old value again.
					val updatedState = controlsState.copy(
						flash = !controlsState.flash
					)
					onChange(updatedState)
				} else {
					fallback()
				}
			}
			1 -> {
				if (enabled) {
					val updatedState = controlsState.copy(
						guideLines = !controlsState.guideLines
					)
					onChange(updatedState)
				} else {
					fallback()
				}
			}
			2 -> {
				if (enabled) {
					val updatedState = controlsState.copy(
						blackAndWhite = !controlsState.blackAndWhite
					)
					onChange(updatedState)
				} else {
					fallback()
				}
			}
			else -> {
				if (enabled) {
					val updatedState = controlsState.copy(
						vintage = !controlsState.vintage
					)
					onChange(updatedState)
				} else {
					fallback()
				}
			}
		}
	}

}
