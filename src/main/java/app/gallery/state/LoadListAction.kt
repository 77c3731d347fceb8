package app.gallery.state

import app.imagegen.Mode
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel

/**
 * Loads the list of modes, stores it in the UI state together with its first entry and selects it.
 */
internal class LoadListAction(
    private val viewModel: SingleSharedViewModel
) {

    suspend operator fun invoke() {
        val result = viewModel.getModes()
        viewModel.mutableUiState.emit(
            viewModel.mutableUiState.value.copy(
                modeList = result.toMutableList(),
                selectedStyle = result.getOrNull(0) as Mode?
            )
        )
        viewModel.selectMode(0)
    }
}
