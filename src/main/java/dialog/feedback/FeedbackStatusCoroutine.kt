package dialog.feedback

import com.garrinix.presentation.common.dialog.feedback.FeedbackDialogViewModel
import kotlinx.coroutines.delay

/**
 * Ends the submitting phase, shows the status, then suspends for 250 ms before returning to the
 * caller.
 */
suspend fun feedbackStatusCoroutine(viewModel: FeedbackDialogViewModel) {
    viewModel.uiState.value = viewModel.getUiState().copy(isSubmitting = false)
    viewModel.uiState.value = viewModel.getUiState().copy(showStatus = true)
    delay(250)
}
