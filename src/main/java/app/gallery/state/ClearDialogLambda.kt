package app.gallery.state

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel

/**
 * Hides the caption dialog without touching any other state field.
 */
suspend fun ClearDialogLambda(viewModel: SingleSharedViewModel) =
    viewModel.run { mutableUiState.emit(uiState.value.copy(showCaptionDialog = false)) }
