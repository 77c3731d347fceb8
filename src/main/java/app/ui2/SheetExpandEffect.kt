/*
 * Expands a bottom sheet from a coroutine after a pause. It waits 70 ms when needsDelay is set,
 * otherwise 250 ms only if the tracked value is already Expanded.
 */
package app.ui2

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class SheetExpandEffect(
    private val needsDelay: Boolean,
    private val sheetState: SheetState,
    private val sheetValueState: MutableState<SheetValue>
) {
    suspend fun execute() {
        // If the calling coroutine is cancelled during delay, expand is never reached.
        if (needsDelay) {
            delay(70L)
            sheetState.expand()
        } else if (sheetValueState.value == SheetValue.Expanded) {
            delay(250L)
            sheetState.expand()
        }
    }
}
