package batchresult

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.state.TopBarState

/**
 * Holds every argument of dataContent so the call can be made later from a composable. invoke
 * forwards all of them unchanged.
 */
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
    private val content: @Composable (() -> Unit)
) {
    @Composable
    operator fun invoke() {
        dataContent(
            modifier = modifier,
            viewState = viewState,
            isLoading = isLoading,
            contentState = contentState,
            onSelect = onSelect,
            onBack = onBack,
            onAction = onAction,
            onRetry = onRetry,
            onDismiss = onDismiss,
            content = content
        )
    }
}
