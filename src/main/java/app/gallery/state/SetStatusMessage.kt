/*
 * Emits a copy of the UI state in which prompt is replaced by message; every other field is
 * carried over.
 */
package app.gallery.state

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel

class SetStatusMessage(
    private val viewModel: SingleSharedViewModel,
    private val message: String,
) {
    suspend operator fun invoke() {
        viewModel.uiStateFlow.emit(viewModel.uiState.value.copy(prompt = message))
    }
}
