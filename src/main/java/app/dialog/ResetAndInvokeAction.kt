/*
 * Wraps a callback together with a reset of a float counter, with the mode choosing the order.
 */
package app.dialog

import androidx.compose.runtime.MutableState

class ResetAndInvokeAction(
    currentCount: MutableState<Float>,
    newAction: () -> kotlin.Unit,
    private val mode: Int
) : () -> kotlin.Unit {

    constructor(newAction: () -> kotlin.Unit, currentCount: MutableState<Float>) : this(
        currentCount,
        newAction,
        0
    )

    private val currentCount = currentCount;
    private val newAction = newAction;

    override fun invoke() {
        // Mode 1 resets first, so the action sees 0, while mode 0 calls first and then resets. Any
        // other mode calls only when the count truncates below 1 (0.8 runs, 1.0 skips) and never
        // resets.
        when (mode) {
            1 -> {
                currentCount.value = 0f
                newAction()
            }

            0 -> {
                newAction()
                currentCount.value = 0f
            }

            else -> {
                if (currentCount.value.toInt() < 1) {
                    newAction()
                }
            }
        }

    }
}
