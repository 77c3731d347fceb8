/*
 * Composes a bottom sheet body into the caller's column: a drag-handle row, two animated panels
 * switched by contentVisible, an optional divider, and a final column that hosts sideContent. The
 * constructor captures every state and callback, so invoke needs only the column scope, the
 * composer and the changed flags. fullHeight sets the handle row height, the handle alpha and
 * whether the final column fills the remaining space. The coroutine scope and sheetState go to the
 * custom panel and to the toggle action that sideContent receives.
 */
package app.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import app.ui.systembars.AppColors
import app.ui.systembars.themeColors

class SheetBodyLambda(
    private val fullHeight: Boolean,
    private val contentPadding: PaddingValues,
    private val sheetIndex: androidx.compose.runtime.MutableIntState,
    private val handleAlpha: androidx.compose.runtime.MutableFloatState,
    private val expandedState: MutableState<androidx.compose.ui.unit.Dp>,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
    private val contentVisible: MutableState<Boolean>,
    private val showDivider: Boolean,
    private val headerContent: @Composable (() -> Unit) -> Unit,
    private val contentId: Int?,
    private val topInset: Int?,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val onHide: () -> Unit,
    private val bottomInset: Int?,
    private val tag: String?,
    private val sideContent: @Composable ColumnScope.(() -> Unit) -> Unit,
    private val flags: Int
) {

    @Composable
    fun invoke(scope: ColumnScope, composer: Composer, changedFlags: Int) {
        var changed = changedFlags
        // When the scope bits of changedFlags are unset, the composer is asked whether scope
        // changed, and the answer is recorded as 4 or 2.
        if ((changedFlags and 14) == 0) {
            changed = changedFlags or if (composer.changed(scope)) 4 else 2
        }
        // If the masked flags equal 18 while the composer is skipping, nothing below is emitted
        // again and the earlier output stays in place.
        if ((changed and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // In full-height mode the handle row is as tall as the top padding, so 24.dp of top
        // padding gives a 24.dp row; otherwise it is 34.dp.
        Row(
            modifier = Modifier
                .height(if (fullHeight) contentPadding.calculateTopPadding() else 34.dp)
                .fillMaxWidth()
                .onGloballyPositioned(
                    remember(sheetIndex, handleAlpha, expandedState, sheetState, onDismiss) {
                        // The remember call is keyed on these five values, so the positioning
                        // handler survives recomposition and is rebuilt only when one of them
                        // changes.
                        SheetDragHandler(sheetIndex, handleAlpha, expandedState, sheetState, onDismiss, 0)
                    }
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 32 by 4 dp handle follows handleAlpha only in full-height mode and stays fully
            // opaque otherwise.
            Box(
                modifier = Modifier
                    .alpha(if (fullHeight) handleAlpha.floatValue else 1.0f)
                    .width(32.dp)
                    .height(4.dp)
                    .background(AppColors.dragHandle, RoundedCornerShape(100.dp))
            )
        }
        // This panel and the next one use opposite conditions, so flipping contentVisible animates
        // one out while the other animates in. A null contentId is passed as 0.
        scope.AnimatedVisibility(
            visible = contentVisible.value,
            content = {
                AnimatedBottomSheetLambda(headerContent, contentVisible, contentId ?: 0).invoke(this)
            }
        )
        scope.AnimatedVisibility(
            visible = !contentVisible.value,
            content = {
                with(BottomSheetCustomContent(
                    fullHeight,
                    handleAlpha,
                    topInset,
                    this@SheetBodyLambda.scope,
                    sheetState,
                    onHide,
                    bottomInset,
                    tag,
                    contentId ?: 0,
                    contentVisible
                )) { invoke() }
            }
        )
        // The start and end calls must stay paired, so the optional divider keeps its own group
        // whether or not it is emitted.
        composer.startReplaceableGroup(975051839)
        if (showDivider) {
            Spacer(
                modifier = Modifier
                    .background(MaterialTheme.themeColors.outlineVariant)
                    .fillMaxWidth()
                    .height(1.dp)
            )
        }
        composer.endReplaceableGroup()
        val contentModifier = if (fullHeight) {
            Modifier.fillMaxSize(1.0f)
        } else {
            Modifier
        }
        Column(
            modifier = contentModifier,
            verticalArrangement = Arrangement.Top
        ) {
            // sideContent is given a mode-0 SheetToggleAction as its argument, so calling that
            // argument launches the hide work in the captured coroutine scope.
            sideContent.invoke(
                this,
                SheetToggleAction(this@SheetBodyLambda.scope, sheetState, onHide, 0)
            )
        }
    }
}
