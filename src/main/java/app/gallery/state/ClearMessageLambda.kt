package app.gallery.state

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel

/**
 * Resets bitmap, selection, message and remix images together in one emission.
 */
suspend fun ClearMessageLambda(viewModel: SingleSharedViewModel) {
    viewModel.mutableUiState.emit(
        viewModel.uiState.value.copy(
            bitmap = null,
            selectedIndex = 0,
            message = "",
            remixImages = null
        )
    )
}
