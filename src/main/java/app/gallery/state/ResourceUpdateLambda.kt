/*
 * Copies the selection's collectionIndex into selectedCollectionIndex of the shared UI state,
 * leaving other fields as they were.
 */
package app.gallery.state

import app.result3.SelectedImage
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel

suspend fun ResourceUpdateLambda(viewModel: SingleSharedViewModel, imageResult: SelectedImage) {
    viewModel.mutableUiState.emit(
        viewModel.uiState.value.copy(selectedCollectionIndex = imageResult.collectionIndex)
    )
}
