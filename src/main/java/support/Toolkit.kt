package support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.window.Dialog
import com.garrinix.presentation.common.dialog.feedback.FeedbackDialogViewModel
import dialog.feedback.FeedbackDialogContent
import dialog.feedback.FeedbackDismissAction

/** Dialogs shared by the result screens. */
object Toolkit {
    /**
     * The feedback dialog on a result: yes sends GOOD at once; no shows the reasons (the status
     * the dialog's view model sets), whose submit sends BAD with the reason through [onSubmit]
     * (text, kind), then runs [onRetry]. Closing it resets the dialog.
     */
    @Composable
    fun FeedbackDialog(
        viewModel: FeedbackDialogViewModel,
        onDismiss: () -> Unit,
        onRetry: () -> Unit = {},
        onSubmit: (String, String) -> Unit,
    ) {
        val uiState = viewModel.uiState.value
        val scope = rememberCoroutineScope()
        Dialog(onDismissRequest = FeedbackDismissAction(viewModel, onDismiss, 0)) {
            FeedbackDialogContent(viewModel, onDismiss, uiState.showStatus, uiState, scope, onSubmit, onRetry)
        }
    }
}
