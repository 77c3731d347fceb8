/*
 * Sets the UI state's seed to selectedId, copying from uiStateFlow's value; a null clears it.
 */
package app.gallery.state

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel

class SetSelectedId(
    private val viewModel: SingleSharedViewModel,
    private val selectedId: Long?,
) {
    suspend operator fun invoke() {
        viewModel.uiStateFlow.emit(viewModel.uiStateFlow.value.copy(seed = selectedId))
    }
}
