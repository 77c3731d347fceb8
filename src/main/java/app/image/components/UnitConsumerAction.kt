/*
 * A ControlsState callback that ignores its argument and does nothing.
 */
package app.image.components

import app.controls.ControlsState

object UnitConsumerAction : (ControlsState) -> Unit {

	@Override
	override operator fun invoke(controlsState: ControlsState) {
	}

}
