package sheet

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

/** Hides the sheet, then marks it hidden in [visible] and reports the dismissal. */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun hideBottomSheet(visible: MutableTransitionState<Boolean>, sheetState: SheetState, onDismiss: () -> Unit) {
    sheetState.hide()
    visible.targetState = false
    onDismiss()
}
