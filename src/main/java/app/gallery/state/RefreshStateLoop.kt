/*
 * Loads the styles list into the UI state once, then collects the state source with collectLatest,
 * which suspends until that flow ends.
 */
package app.gallery.state

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

suspend fun refreshState(viewModel: SingleSharedViewModel) {
    viewModel.uiState.update {
        it.copy(stylesList = viewModel.fetchStyles())
    }
    viewModel.stateSource.toFlow().collectLatest(stateSourceCollector(viewModel))
}
