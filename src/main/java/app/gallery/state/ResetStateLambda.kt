package app.gallery.state

import app.errors.ErrorState
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel

/**
 * Clears any error by setting ErrorState.NONE; other fields stay unchanged.
 */
suspend fun ResetStateLambda(viewModel: SingleSharedViewModel) =
    viewModel.run { mutableUiState.emit(uiState.value.copy(error = ErrorState.NONE)) }
