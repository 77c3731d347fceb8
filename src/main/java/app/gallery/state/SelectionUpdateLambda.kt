/*
 * Fills the UI state's prompt and seed from the inspiration at the given index, reading both from
 * the same entry.
 */
package app.gallery.state

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel

suspend fun SelectionUpdateLambda(viewModel: SingleSharedViewModel, index: Int) =
    viewModel.run {
        mutableUiState.emit(
            uiState.value.copy(
                prompt = inspirations[index].prompt,
                seed = inspirations[index].seed
            )
        )
    }
