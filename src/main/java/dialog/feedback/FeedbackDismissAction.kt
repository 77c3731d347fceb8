/*
 * A callable dismiss action that clears the view model's feedback state first and then runs the
 * completion callback, whatever the mode.
 */
package dialog.feedback

import com.garrinix.presentation.common.dialog.feedback.FeedbackDialogViewModel

class FeedbackDismissAction(
    private val viewModel: FeedbackDialogViewModel,
    private val onComplete: () -> Unit,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            else -> {
                viewModel.resetFeedback()
                onComplete()
            }
        }
    }
}
