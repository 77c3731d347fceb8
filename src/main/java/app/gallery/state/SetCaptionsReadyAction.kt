package app.gallery.state

import app.captions.CaptionsReady
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel

/**
 * Sets the caption status and the 'ready' captions state in the UI state.
 */
internal class SetCaptionsReadyAction(
    private val viewModel: SingleSharedViewModel
) {

    suspend operator fun invoke() {
        viewModel.mutableUiState.emit(
            viewModel.mutableUiState.value.copy(
                status = Pair(false, "CAPTIONS_GENERATING"),
                captionsState = CaptionsReady
            )
        )
    }
}
