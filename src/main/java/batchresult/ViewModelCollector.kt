/*
 * Feeds the view model's events into a LoadingFlagCollector built from the top bar and loading
 * state. With collectLatest, each new event cancels the handling of the previous one.
 */
package batchresult

import androidx.compose.runtime.MutableState
import com.prinolix.batch_upscale.ui.btachresult.BatchUpScaleResultViewModel
import kotlinx.coroutines.flow.collectLatest
import ui.state.TopBarState

class ViewModelCollector(
    private val viewModel: BatchUpScaleResultViewModel,
    private val viewState: TopBarState,
    private val loadingState: MutableState<Boolean>
) {
    suspend fun run() {
        viewModel.events.collectLatest(LoadingFlagCollector(viewState, loadingState, null) as suspend (Boolean) -> Unit)
    }
}
