/*
 * Shows a modal bottom sheet and keeps its settled value, measured height and corner size in
 * remembered state. That state, the caller's slots and callbacks, and a coroutine scope are passed
 * to SheetBodyLambda, which draws the body of the sheet. The sheet state copies every value it is
 * asked to move to into sheetValueState. Two effects then work from that state: one is keyed on
 * keyboard visibility and one on the sheet's current value. The StateHolder passed in lasts across
 * recreation because rememberCustomSheetState saves its current value.
 */
package app.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.add
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import app.logging.LogForest
import app.logging.LogTree
import app.ui.systembars.themeColors

@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun BottomSheetCustom(
    state: StateHolder = rememberCustomSheetState(),
    onDismiss: () -> Unit,
    titleText: String? = null,
    deviceType: Int? = null,
    emptyContentBackdrop: Int? = null,
    alignTop: Boolean = true,
    shieldVisible: Boolean = true,
    isDraggable: Boolean = false,
    innerPadding: PaddingValues = WindowInsets.statusBars.asPaddingValues(),
    header: @Composable (onBackLambda: () -> Unit) -> Unit = primaryLambda,
    animationState: () -> Unit = emptyAction,
    sheetContent: @Composable ColumnScope.(hideSheet: () -> Unit) -> Unit
) {
    // These calls run again on every recomposition, before any state is remembered.
    LogForest.defaultTree.setTag("BottomSheetCustom.HeaderContentData")
    java.util.Objects.toString(state.currentState.value)
    LogTree.clearForest()

    val coroutineScope = rememberCoroutineScope()

    val imeVisible = WindowInsets.isImeVisible
    val keyboardController = LocalSoftwareKeyboardController.current

    val sheetValueState = remember { mutableStateOf(SheetValue.Hidden) }
    // A sheet that cannot be dragged has no partially expanded stop, so it moves only between
    // hidden and expanded.
    val skipPartiallyExpanded = !isDraggable
    // confirmValueChange always returns true, so no change is vetoed. Before that, it writes each
    // target value into sheetValueState, so the keyboard effect can read where the sheet is
    // heading.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = skipPartiallyExpanded,
        confirmValueChange = { newValue ->
            sheetValueState.value = newValue
            true
        }
    )

    val colorState = remember { mutableStateOf(false) }
    val dragEnabled = remember { mutableStateOf(false) }
    val cornerSize = remember { mutableStateOf(24.dp) }
    val titleHeightPx = remember { mutableFloatStateOf(0f) }
    val sheetHeightPx = remember { mutableIntStateOf(0) }

    // This restarts each time the keyboard appears or disappears, because imeVisible is read in
    // composition and used as the key.
    LaunchedEffect(imeVisible) {
        SheetExpandEffect(imeVisible, sheetState, sheetValueState).execute()
    }

    // This runs again whenever the sheet settles on a new value; colorState is the flag it is
    // given to update.
    LaunchedEffect(sheetState.currentValue) {
        SheetVisibilityEffect(sheetState, colorState, null).invoke(this, null)
    }

    // Both branches round only the top corners by cornerSize and leave the bottom square, so the
    // Expanded check does not change the result.
    val sheetShape = run {
        val isExpanded = sheetState.currentValue.name == SheetValue.Expanded.name
        if (isExpanded && !alignTop) {
            RoundedCornerShape(
                topStart = cornerSize.value,
                topEnd = cornerSize.value
            )
        } else {
            RoundedCornerShape(
                topStart = cornerSize.value,
                topEnd = cornerSize.value
            )
        }
    }

    // There is no top inset, but the keyboard inset is added, so sheet content moves above the
    // open keyboard.
    val sheetWindowInsets = WindowInsets(top = 0.dp).add(WindowInsets.ime)

    val actualContainerColor = MaterialTheme.themeColors.surface

    // This stores the sheet's laid-out height in pixels in sheetHeightPx, which SheetBodyLambda
    // receives and can read.
    val onSizeChangedModifier = Modifier.onGloballyPositioned { coordinates ->
        sheetHeightPx.intValue = coordinates.size.height
    }

    ModalBottomSheet(
        onDismissRequest = {
            if (!sheetState.isVisible) {
                onDismiss.invoke()
            }
        },
        modifier = onSizeChangedModifier,
        sheetState = sheetState,
        shape = sheetShape,
        containerColor = actualContainerColor,
        dragHandle = secondaryLambda,
        contentWindowInsets = { sheetWindowInsets },
    ) {
        // The mutable holders go in as they are, not as their values, so the body can both read
        // and write the shared height, corner and drag state.
        SheetBodyLambda(
            isDraggable,
            innerPadding,
            sheetHeightPx,
            titleHeightPx,
            cornerSize,
            sheetState,
            animationState,
            dragEnabled,
            shieldVisible,
            header,
            emptyContentBackdrop,
            null,
            coroutineScope,
            onDismiss,
            deviceType,
            titleText,
            sheetContent,
            0
        ).invoke(this, currentComposer, 0)
    }
}

/**
 * Only the current string value is saved. A null value saves nothing, so after recreation the
 * initializer yields StateHolder(null) again; otherwise restore wraps the saved string.
 */
@Composable
fun rememberCustomSheetState(): StateHolder = rememberSaveable(
    null,
    saver = Saver<StateHolder, String>(
        save = { it.currentState.value as String? },
        restore = { StateHolder(it) }
    )
) { StateHolder(null) }
