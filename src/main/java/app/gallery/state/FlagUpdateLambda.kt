package app.gallery.state

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel

/**
 * Copies the current state, changing only showFeedbackToast, and emits it.
 */
suspend fun FlagUpdateLambda(viewModel: SingleSharedViewModel, show: Boolean) =
    viewModel.run { mutableUiState.emit(uiState.value.copy(showFeedbackToast = show)) }
