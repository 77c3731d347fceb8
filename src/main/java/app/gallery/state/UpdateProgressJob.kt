package app.gallery.state

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel

internal suspend fun updateProgress(
    viewModel: SingleSharedViewModel,
    progress: Float
) {
    // Reads the value and emits a modified copy as two separate steps, so a change made between
    // them is overwritten.
    viewModel.uiState.emit(
        viewModel.uiState.value.copy(cfgStrength = progress)
    )
}
