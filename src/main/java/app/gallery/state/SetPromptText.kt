/*
 * Emits a copy of the UI state in which negativePrompt, not prompt, becomes the given text.
 */
package app.gallery.state

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel

class SetPromptText(
    private val viewModel: SingleSharedViewModel,
    private val prompt: String,
) {
    suspend operator fun invoke() {
        viewModel.uiStateFlow.emit(viewModel.uiState.value.copy(negativePrompt = prompt))
    }
}
