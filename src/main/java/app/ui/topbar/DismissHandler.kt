/*
 * Wraps a dismiss callback as a function object, either gated by TopBarState.saveButtonSuccess or
 * followed by a reset of it, depending on the constructor used.
 */
package app.ui.topbar

import ui.state.TopBarState

class DismissHandler private constructor(
    private val onDismiss: () -> Unit,
    private val toggleState: TopBarState,
    private val mode: Int
) : () -> Unit {

    /**
     * Mode 0 dismisses only while saveButtonSuccess is false.
     */
    constructor(toggleState: TopBarState, onDismiss: () -> Unit) : this(onDismiss, toggleState, 0)
    /**
     * Mode 1 always dismisses, then resets saveButtonSuccess to false.
     */
    constructor(onDismiss: () -> Unit, toggleState: TopBarState) : this(onDismiss, toggleState, 1)

    private fun dismiss() {
        when (mode) {
            0 -> {
                if (!toggleState.saveButtonSuccess.value) onDismiss()
            }
            else -> {
                onDismiss()
                toggleState.saveButtonSuccess.value = false
            }
        }
    }

    override fun invoke() {
        dismiss()
    }
}
