package dialog.feedback

import com.garrinix.presentation.common.dialog.feedback.FeedbackDialogViewModel
import kotlinx.coroutines.delay

/**
 * Sends analytics with an empty first argument and "GOOD", then marks the state as submitting with
 * the status hidden. After waiting 300 ms, it resets the feedback and only then dismisses.
 */
suspend fun feedbackSubmitCoroutine(
    analytics: (String, String) -> Unit,
    viewModel: FeedbackDialogViewModel,
    onDismiss: () -> Unit
) {
    analytics("", "GOOD")
    viewModel.uiState.value = viewModel.getUiState().copy(isSubmitting = true)
    viewModel.uiState.value = viewModel.getUiState().copy(showStatus = false)
    delay(300)
    viewModel.resetFeedback()
    onDismiss()
}
