package app.gallery.state

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel

/**
 * Loads the styles, writes them atomically into the UI state and notifies the view model.
 */
internal class ApplyResultsAction(
    private val viewModel: SingleSharedViewModel
) {

    suspend operator fun invoke() {
        val styles = viewModel.getStyles()
        do {
            val current = viewModel.mutableUiState.value
            val next = current.copy(
                artiSelectionList = styles.toMutableList(),
            )
            if (viewModel.mutableUiState.compareAndSet(current, next)) break
        } while (true)
        viewModel.onStylesLoaded()
    }
}
