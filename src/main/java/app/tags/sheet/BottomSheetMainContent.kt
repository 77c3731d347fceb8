package app.tags.sheet

import androidx.compose.runtime.Composable
import state.PanelState

/**
 * The edit sheet's tags panel: the tags sheet of panelState (shown while it says visible) with its
 * picked tags. Applying tags or clearing them, and dismissing, each close the panel through onClose,
 * which gets the number of tags applied (0 when cleared, null when dismissed); applying also clears
 * the style (onClearStyle), as tags and a style do not go together. onOpen is the caller's action
 * that opens the panel (the prompt field's tag chip calls it); tags are the sheet's own.
 */
@Composable
fun BottomSheetMainContent(
    panelState: PanelState,
    tags: List<Any?>,
    onClose: (Int?) -> Unit,
    onOpen: () -> Unit,
    onClearStyle: () -> Unit,
) {
    TagsBottomSheet(
        sheetUiState = panelState,
        selectedList = panelState.selectedTags,
        addTags = {
            onClearStyle()
            onClose(it.size)
        },
        removeAllTags = { onClose(0) },
        onDismiss = { onClose(null) },
    )
}
