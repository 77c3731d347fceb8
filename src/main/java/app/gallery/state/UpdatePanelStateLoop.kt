/*
 * Replaces the panel state's keywords with the provider's result; the cast to Keywords throws
 * ClassCastException on any other type.
 */
package app.gallery.state

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import kotlinx.coroutines.flow.update
import app.model.Keywords

suspend fun updatePanelState(viewModel: SingleSharedViewModel) {
    viewModel.panelState.update {
        it.copy(keywords = viewModel.keywordsProvider() as Keywords)
    }
}
