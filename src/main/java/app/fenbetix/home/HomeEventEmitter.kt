package app.fenbetix.home

import app.progress.ProgressState
import com.garrinix.presentation.in_painting.screens.home.FenbeTixHomeViewModel

class HomeEventEmitter(private val viewModel: FenbeTixHomeViewModel) {

    /**
     * If preferences are disabled, nothing is emitted and the error dialog state is set instead.
     */
    suspend fun emitEvent() {
        if (viewModel.preferences.isEnabled()) {
            viewModel.eventFlow.emit(ResetState)
        } else {
            viewModel.uiState.value = viewModel.uiState.value.copy(showErrorDialog = ProgressState.Error)
        }
    }
}
