/*
 * Callback that, when invoked, launches a coroutine in the given scope to hide the sheet and then
 * run the callback.
 */
package app.ui2

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetToggleAction(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val callback: () -> Unit,
    private val mode: Int
) : () -> Unit {

    override fun invoke() {
        launchHide()
    }

    fun launchHide() {
        when (mode) {
            // Mode 0 runs HideSheetAndDismissCoroutine with the launched coroutine scope; any
            // other mode runs HideSheetCoroutine.
            0 -> scope.launch { app.ui2.HideSheetAndDismissCoroutine(sheetState, callback)(this) }
            else -> scope.launch { app.ui2.HideSheetCoroutine(sheetState, callback)() }
        }
    }
}
