package app.gallery.state

import app.captions.CaptionsIdle
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel

/**
 * Sets the caption status and the 'idle' captions state in the UI state.
 */
internal class SetCaptionsIdleAction(
    private val viewModel: SingleSharedViewModel
) {

    suspend operator fun invoke() {
        viewModel.mutableUiState.emit(
            viewModel.mutableUiState.value.copy(
                status = Pair(false, "CAPTIONS_GENERATING"),
                captionsState = CaptionsIdle
            )
        )
    }
}
