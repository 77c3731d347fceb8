/*
 * Moves a bottom sheet to its partially expanded state when expand is true and hides it otherwise.
 */
package app.ui2

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class SheetExpandOrHideSuspend(
    private val expand: Boolean,
    private val sheetState: SheetState,
    private val onHidden: () -> Unit,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        if (expand) {
            sheetState.partialExpand()
        } else {
            sheetState.hide()
            // Runs only after hide returns; if hide throws, onHidden is not called.
            onHidden()
        }
    }
}
