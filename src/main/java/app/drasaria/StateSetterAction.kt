/*
 * Builds a no-argument action that writes a boolean MutableState, with an integer kind fixing
 * whether each call sets true, sets false or flips the current value.
 */
package app.drasaria

import androidx.compose.runtime.MutableState

/**
 * Assigns through the state's value property, so a write here notifies snapshot readers just as a
 * direct assignment would.
 */
private fun MutableState<Boolean>.setValue(value: Boolean) { this.value = value }

class StateSetterAction(
    private val state: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override operator fun invoke() {
        // Kinds 16 and 21 flip the value, and every kind above 28 sets true. Kinds 0 to 28
        // otherwise map to fixed values: for example, kind 3 gives true and kind 4 gives false.
        when (kind) {
            0 -> state.setValue(false)
            1 -> state.setValue(true)
            2 -> state.setValue(false)
            3 -> state.setValue(true)
            4 -> state.setValue(false)
            5 -> state.setValue(true)
            6 -> state.setValue(false)
            7 -> state.setValue(true)
            8 -> state.setValue(false)
            9 -> state.setValue(false)
            10 -> state.setValue(true)
            11 -> state.setValue(false)
            12 -> state.setValue(false)
            13 -> state.setValue(true)
            14 -> state.setValue(true)
            15 -> state.setValue(false)
            // This reads the current value before writing, so a state holding true becomes false
            // and a second call restores true.
            16 -> state.setValue(!state.value)
            17 -> state.setValue(true)
            18 -> state.setValue(false)
            19 -> state.setValue(false)
            20 -> state.setValue(true)
            21 -> state.setValue(!state.value)
            22 -> state.setValue(true)
            23 -> state.setValue(false)
            24 -> state.setValue(true)
            25 -> state.setValue(false)
            26 -> state.setValue(false)
            27 -> state.setValue(true)
            28 -> state.setValue(false)
            else -> state.setValue(true)
        }
    }
}
