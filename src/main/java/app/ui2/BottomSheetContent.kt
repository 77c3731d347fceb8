/*
 * Composes the body of a bottom sheet: a drag-handle row on top and a column holding the caller's
 * content. In full-screen mode the row's height follows the top padding, the handle fades with
 * alphaState, and the column fills the sheet. Otherwise the row is 34 dp and the handle stays
 * fully opaque. The row reports its layout through a ScreenCallback built over the shared size,
 * alpha and offset states. The content receives a toggle action and the sheet's current value.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import app.ui.callbacks.ScreenCallback
import app.ui.systembars.AppColors
import kotlinx.coroutines.CoroutineScope

internal class BottomSheetContent(
    private val fullScreen: Boolean,
    private val contentPadding: PaddingValues,
    private val sizeState: MutableIntState,
    private val alphaState: MutableFloatState,
    private val offsetState: MutableState<Float>,
    private val content: @Composable (SheetToggleAction, SheetValue) -> Unit,
    private val sheetState: SheetState,
    private val flags: Int,
    private val scope: CoroutineScope,
    private val onDismiss: () -> Unit
) {
    @Composable
    operator fun invoke(sheetScope: ColumnScope) {
        Row(
            modifier = Modifier
                .height(if (fullScreen) contentPadding.calculateTopPadding() else 34.dp)
                .fillMaxWidth()
                .onGloballyPositioned(
                    remember(sizeState, alphaState, offsetState) {
                        // Remembered with the three states as keys, so the callback is recreated
                        // only when one of them is replaced, not on every recomposition.
                        ScreenCallback(sizeState, alphaState, 5, offsetState)
                    }
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The handle is a 32 x 4 dp pill; its alpha reads alphaState only in full-screen mode,
            // so changes to that state have no visible effect otherwise.
            Box(
                modifier = Modifier
                    .alpha(if (fullScreen) alphaState.floatValue else 1f)
                .width(32.dp)
                .height(4.dp)
                .background(
                    color = AppColors.dragHandle,
                    shape = RoundedCornerShape(100.dp)
                )
            )
        }

        Column(
            modifier = if (fullScreen) Modifier.fillMaxSize() else Modifier,
            verticalArrangement = Arrangement.Top
        ) {
            // A new SheetToggleAction is built on every recomposition, and currentValue is read
            // here, so the content recomposes whenever the sheet's current value changes.
            content(
                SheetToggleAction(scope, sheetState, onDismiss, 1),
                sheetState.currentValue
            )
        }
    }
}
