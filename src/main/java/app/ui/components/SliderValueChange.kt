/*
 * Handles slider changes: while interactive, each new value is stored in state; otherwise the
 * value is dropped and onDisabledTap runs.
 */
package app.ui.components

import androidx.compose.runtime.MutableState

class SliderValueChange(
    private val interactive: Boolean,
    private val state: MutableState<Float>,
    private val onDisabledTap: () -> Unit
) : Function1<Float, Unit> {
    override fun invoke(value: Float) {
        if (interactive) {
            state.value = value
        } else {
            onDisabledTap()
        }
    }
}
