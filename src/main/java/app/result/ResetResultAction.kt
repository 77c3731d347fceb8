/*
 * Resets result-screen state in one of two ways chosen by mode. Mode 0 clears shared state and
 * reports Reset only for the Hs_Generate_Image event. Any other mode launches ResetState and
 * ClearErrorAndNotify, shows ResetDialog, clears selected items and always reports Reset.
 */
package app.result

import androidx.lifecycle.viewModelScope
import app.dialogs.ResetDialog
import app.editor.events.ShowDialog
import app.gallery.state.ClearErrorAndNotify
import app.gallery.state.ResetState
import app.event.Reset
import com.garrinix.presentation.common.screens.result_screen.ResultViewModel
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import kotlinx.coroutines.launch

class ResetResultAction(
    private val sharedViewModel: SingleSharedViewModel,
    private val viewModel: ResultViewModel,
    private val onComplete: (Any?) -> Unit,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                sharedViewModel.clearState()
                // For any other current event, state is cleared but onComplete is never called.
                if (viewModel.currentEvent.first == "Hs_Generate_Image") {
                    onComplete(Reset.INSTANCE)
                }
            }

            else -> {

                sharedViewModel.viewModelScope.launch(block = ResetState(sharedViewModel))
                viewModel.handleEvent(ShowDialog(ResetDialog))

                sharedViewModel.viewModelScope.launch(block = ClearErrorAndNotify(sharedViewModel, 0))
                // The launches above only start coroutines, so this clearing and onComplete run
                // without waiting for them to finish.
                sharedViewModel.selectedItems.clear()
                onComplete(Reset.INSTANCE)
            }
        }
    }
}
