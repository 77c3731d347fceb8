package app.fenbetix.home

import app.progress.ErrorDialogs
import com.garrinix.presentation.in_painting.screens.home.FenbeTixHomeViewModel

class HomeEventEmitter(private val viewModel: FenbeTixHomeViewModel) {

    /**
     * If the settings allow no generation, nothing is emitted and the error dialog state is set instead.
     */
    suspend fun emitEvent() {
        if (viewModel.pref.canGenerate()) {
            viewModel.eventFlow.emit(ResetState.instance)
        } else {
            viewModel.uiState.value = viewModel.uiState.value.copy(showErrorDialog = ErrorDialogs)
        }
    }
}
