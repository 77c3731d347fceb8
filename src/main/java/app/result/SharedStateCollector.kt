/*
 * Passes each shared event to a ResultEventHandler. collectLatest cancels an event still being
 * handled when a newer one arrives, and the call suspends while the flow is collected.
 */
package app.result

import com.garrinix.presentation.common.screens.result_screen.ResultViewModel
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun sharedStateCollector(
    viewModel: ResultViewModel,
    sharedViewModel: SingleSharedViewModel,
    callback: () -> Unit
) {
    sharedViewModel.sharedEvents.collectLatest(
        ResultEventHandler(viewModel, sharedViewModel, null, callback) as suspend (Any) -> Unit
    )
}
