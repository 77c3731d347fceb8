package app.fenbetix.home

import com.garrinix.presentation.in_painting.screens.home.FenbeTixHomeViewModel

suspend fun emitGenerateState(viewModel: FenbeTixHomeViewModel) {
    // Shares eventFlow with the Generate and Undo emitters; only the event differs.
    viewModel.eventFlow.emit(Retry.instance)
}
