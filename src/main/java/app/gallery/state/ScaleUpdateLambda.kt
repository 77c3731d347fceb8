package app.gallery.state

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel

/**
 * Replaces only scale; every other field keeps its current value.
 */
suspend fun ScaleUpdateLambda(viewModel: SingleSharedViewModel, level: Float) =
    viewModel.run { mutableUiState.emit(mutableUiState.value.copy(scale = level)) }
