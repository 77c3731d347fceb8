package app.tags.sheet

import androidx.compose.runtime.Composable
import app.editor.events.PanelState

/**
 * The edit sheet's tags panel: while panelState shows, the tags sheet with tags picked. Applying
 * closes it and calls onApply; removing all tags calls onClearStyle; dismissing closes it and calls
 * onClose with no index.
 */
@Composable
fun BottomSheetMainContent(
    panelState: PanelState,
    tags: List<Any?>,
    onClose: (Int?) -> Unit,
    onApply: () -> Unit,
    onClearStyle: () -> Unit,
) {
    if (!panelState.isVisible) return
    val picked = tags.map { it.toString() }
    TagsBottomSheet(
        sheetUiState = state.PanelState(isVisible = true, selectedTags = picked),
        selectedList = picked,
        addTags = {
            panelState.hide()
            onApply()
        },
        removeAllTags = { onClearStyle() },
        onDismiss = {
            panelState.hide()
            onClose(null)
        },
    )
}
