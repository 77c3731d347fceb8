/*
 * Emits a copy of the current UI state with progress set to false and the CAPTIONS_GENERATING
 * label, leaving every other field unchanged.
 */
package app.gallery.state

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel

class SetCaptionsGenerating(
    private val viewModel: SingleSharedViewModel,
) {
    suspend operator fun invoke() {
        viewModel.uiStateFlow.emit(
            viewModel.uiState.value.copy(
                progress = Pair(false, "CAPTIONS_GENERATING")
            )
        )
    }
}
