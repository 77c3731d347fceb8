/*
 * Shows a modal bottom sheet with rounded top corners, no drag handle and the theme's surface
 * colour, and gives its content a callback that closes it. The sheet state records each requested
 * value in currentMode and accepts every change. Two effects react to that state: one expands the
 * sheet when the keyboard appears, and one tracks whether the sheet is showing. The content sits
 * in a Column padded by contentPadding, while the sheet's own insets add only the keyboard, so the
 * content rises above it. Dismissal, by an outside tap or by the content's callback after the hide
 * animation, ends in onDismiss.
 */
package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.add
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.layout.onGloballyPositioned
import app.ui.systembars.theme
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun BottomSheetCustomWithoutDivider(
    onDismiss: () -> Unit,
    fullScreen: Boolean = true,
    enableOuterClick: Boolean = false,
    contentPadding: PaddingValues = WindowInsets.statusBars.asPaddingValues(),
    sheetContent: @Composable ColumnScope.(hideSheet: () -> Unit) -> Unit,
) {
    val scope = rememberCoroutineScope()
    val defaultRadius = 24.dp
    val keyboardOpen = WindowInsets.isImeVisible
    val currentMode = remember { mutableStateOf(SheetValue.Hidden) }
    // Unless enableOuterClick is set, the partial state is skipped, so a default sheet opens
    // straight to Expanded. The lambda stores each target value in currentMode and then allows the
    // change by returning true.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = !enableOuterClick,
    ) { currentMode.value = it;
        true
    }
    var isModalExpended = remember { mutableStateOf(false) }
    var topCornerRadius = remember { mutableStateOf(defaultRadius) }
    var sheetAlpha = remember { mutableFloatStateOf(0f) }
    var sheetHeight = remember { mutableIntStateOf(0) }

    // This runs again on every change of keyboard visibility, but only the keyboard-shown case
    // does anything. The currentMode check skips the call when the last recorded target was
    // already Expanded.
    LaunchedEffect(keyboardOpen) {
        // fully open the sheet while the keyboard is shown
        if (keyboardOpen && currentMode.value != SheetValue.Expanded) {
            sheetState.expand()
        }
    }

    // This is re-keyed on the settled sheet value. Hidden clears isModalExpended, while Expanded
    // and PartiallyExpanded both set it.
    LaunchedEffect(sheetState.currentValue) {
        fun expendSheet() {
            isModalExpended.value = true
        }

        fun hideSheet() {
            isModalExpended.value = false
        }
        when (sheetState.currentValue) {
            SheetValue.Hidden -> hideSheet()
            SheetValue.Expanded -> expendSheet()
            SheetValue.PartiallyExpanded -> expendSheet()
        }
    }

    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        modifier = Modifier.onGloballyPositioned { coordinates ->
            sheetHeight.intValue = coordinates.size.height
        },
        sheetState = sheetState,
        shape = if (sheetState.currentValue.name == SheetValue.Expanded.name && !fullScreen) RoundedCornerShape(
            topStart = topCornerRadius.value,
            topEnd = topCornerRadius.value,
        ) else RoundedCornerShape(
            topStart = topCornerRadius.value,
            topEnd = topCornerRadius.value,
        ),
        containerColor = MaterialTheme.theme.surface,
        dragHandle = {},
        contentWindowInsets = { WindowInsets(top = 0.dp).add(WindowInsets.ime) }
    ) {
        Column(modifier = Modifier.padding(contentPadding)) {
            // The callback given to the content starts the hide animation. It calls onDismiss only
            // when that coroutine finishes, whether the coroutine completes or is cancelled.
            sheetContent {
                scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() }
            }
        }
    }
}
