package app.ui2

import app.editor.events.ShowDialog
import app.progress.ErrorDialogs

/**
 * Runs two callbacks in an order fixed by the constructor used:
 * - (onAction, onResult): runs [onAction], then passes an empty string to [onResult].
 * - (onResult, onAction): passes a [ShowDialog] for [ErrorDialogs] to [onResult], then runs [onAction].
 */
class CallbackActionLambda private constructor(
    private val mode: Int,
    private val onAction: () -> Unit,
    private val onResult: (Any) -> Unit,
) : () -> Unit {

    /**
     * Action first selects mode 0; result first selects mode 1.
     */
    constructor(onAction: () -> Unit, onResult: (Any) -> Unit) : this(0, onAction, onResult)

    constructor(onResult: (Any) -> Unit, onAction: () -> Unit) : this(1, onAction, onResult)

    override fun invoke() {
        // Only these constructors set mode, so anything other than 0 means mode 1: dialog first,
        // then action.
        when (mode) {
            0 -> {
                onAction()
                onResult("")
            }
            else -> {
                onResult(ShowDialog(ErrorDialogs))
                onAction()
            }
        }
    }
}
