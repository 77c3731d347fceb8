/*
 * Each call launches a coroutine in the held scope and runs SheetExpandOrHideSuspend, built from
 * the flag, sheet state and callback, with that coroutine's own scope.
 */
package app.ui2

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DisclaimerActionHandler(
    private val scope: CoroutineScope,
    private val flag: Boolean,
    private val sheetState: SheetState,
    private val callback: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            SheetExpandOrHideSuspend(flag, sheetState, callback)(this)
        }
    }
}
