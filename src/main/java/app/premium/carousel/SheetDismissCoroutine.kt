/*
 * Closes the sheet in a fixed order inside a coroutine, so the callback runs only after the sheet
 * has finished hiding.
 */
package app.premium.carousel

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/** Starts the exit transition, hides the sheet, then calls [onDismiss]. */
@OptIn(ExperimentalMaterial3Api::class)
class SheetDismissCoroutine(
    private val visibleState: MutableTransitionState<Boolean>,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        visibleState.targetState = false
        // hide suspends until the sheet is hidden. If the coroutine is cancelled here, onDismiss
        // is never called.
        sheetState.hide()
        onDismiss.invoke()
    }
}
