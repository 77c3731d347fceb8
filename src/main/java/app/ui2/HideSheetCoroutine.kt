/*
 * Hides the sheet, suspending until done, then calls onHidden; cancellation skips it.
 */
package app.ui2

import androidx.compose.material3.SheetState

internal class HideSheetCoroutine(private val sheetState: SheetState, private val onHidden: () -> Unit) {
    suspend operator fun invoke() {
        sheetState.hide()
        onHidden()
    }
}
