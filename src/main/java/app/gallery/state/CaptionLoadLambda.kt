/*
 * Sets showCaptionDialog to whatever checkCaption returns for the caption, keeping all other UI
 * state.
 */
package app.gallery.state

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel

suspend fun CaptionLoadLambda(viewModel: SingleSharedViewModel, caption: String) =
    viewModel.run {
        mutableUiState.emit(uiState.value.copy(showCaptionDialog = checkCaption(caption)))
    }
