/*
 * Suspends while the sheet state hides the sheet, waits 100 milliseconds more, then calls the
 * dismiss callback, in that order.
 */
package app.ui2

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

class HideSheetAndDismissCoroutine(
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        sheetState.hide()
        kotlinx.coroutines.delay(100L)
        onDismiss()
    }
}
