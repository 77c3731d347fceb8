/*
 * Writes a new cfgStrength into the UI state by copying the current state; UpdateAlphaJob is a
 * suspend wrapper with the same effect.
 */
package app.gallery.state

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel

internal suspend fun updateAlpha(
    viewModel: SingleSharedViewModel,
    alpha: Float
) {
    viewModel.uiState.emit(viewModel.currentState.value.copy(cfgStrength = alpha))
}

/** Sets the strength the in-painting screen reports. */
suspend fun UpdateAlphaJob(viewModel: SingleSharedViewModel, alpha: Float) = updateAlpha(viewModel, alpha)
