package app.fenbetix.home

import com.garrinix.presentation.in_painting.screens.home.FenbeTixHomeViewModel

suspend fun emitDrawerItem(viewModel: FenbeTixHomeViewModel) {
    // Emits the Undo object itself; no data travels with it.
    viewModel.eventFlow.emit(Undo.instance)
}
