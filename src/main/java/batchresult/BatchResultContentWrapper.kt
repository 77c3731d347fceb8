/*
 * Holds a fixed set of screen inputs, and its invoke() draws the batch result content by passing
 * all of them to dataContent.
 */
package batchresult

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.state.TopBarState

class BatchResultContentWrapper(
    private val modifier: Modifier,
    private val viewState: TopBarState,
    private val isLoading: Boolean,
    private val contentState: HasImagesState,
    private val onSelect: () -> Unit,
    private val onBack: (Any) -> Unit,
    private val onAction: () -> Unit,
    private val onRetry: (Any) -> Unit,
    private val onDismiss: (Any) -> Unit,
    private val content: (Any) -> Unit
) {
    @Composable
    operator fun invoke() {
        // The parameters are renamed on the way through: isLoading becomes showSavedToast,
        // onSelect becomes hideToast, onBack becomes onImageClick, onAction becomes onButtonClick,
        // onRetry becomes passImageUriToShare, onDismiss becomes onSaveClick and content becomes
        // onShareClick.
        dataContent(
            modifier = modifier,
            topBarState = viewState,
            showSavedToast = isLoading,
            uiState = contentState,
            hideToast = onSelect,
            onImageClick = onBack,
            onButtonClick = onAction,
            passImageUriToShare = onRetry,
            onSaveClick = onDismiss,
            onShareClick = content
        )
    }
}
