/*
 * Writes dialog input into the view model's UI state, replacing the state object through copy on
 * every change. A selection marks the chosen option and decides whether text input is shown and
 * whether submission is allowed. A text change stores the string and allows submission only when
 * the text is non-empty.
 */
package dialog.feedback

import com.garrinix.presentation.common.dialog.feedback.FeedbackDialogViewModel

// Mode 0 handles the selection of an option, any other mode a change of the feedback text.
class FeedbackInputHandler(
    private val viewModel: FeedbackDialogViewModel,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val selectedItem = value as FeedbackOption
                // This flips each option's isSelected flag in place, leaving true only on the
                // option equal to selectedItem. The list that map returns is not used.
                viewModel.getUiState().options.map { it.isSelected = it == selectedItem }
                // The same options list is passed back in, now holding the updated flags.
                viewModel.uiState.value =
                        viewModel.getUiState().copy(options = viewModel.getUiState().options, selectedOption = selectedItem)
                // Option 3 needs a written text before the feedback can be submitted.
                if (selectedItem.id == 3) {
                    // Each copy reads the state just written, so both changes stay in effect.
                    viewModel.uiState.value = viewModel.getUiState().copy(showTextInput = true)
                    viewModel.uiState.value = viewModel.getUiState().copy(isSubmitEnabled = false)
                } else {
                    viewModel.uiState.value = viewModel.getUiState().copy(showTextInput = false)
                    viewModel.uiState.value = viewModel.getUiState().copy(isSubmitEnabled = true)
                }
            }
            else -> {
                val newText = value as String
                viewModel.uiState.value =
                        viewModel.getUiState().copy(text = newText, isSubmitEnabled = newText.isNotEmpty())
            }
        }
    }
}
