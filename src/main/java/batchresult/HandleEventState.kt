/*
 * Routes one repository event to the view model on the main thread: an error shows a toast, a
 * success adds an image, and loading resets results.
 */
package batchresult

import com.prinolix.batch_upscale.ui.btachresult.BatchUpScaleResultViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.result2.ErrorState
import app.result2.LoadingState
import app.result2.StateBase as ResultState
import app.result2.SuccessState

suspend fun handleEventState(event: ResultState, vm: BatchUpScaleResultViewModel) {
    when (event) {
        is ErrorState -> withContext(Dispatchers.Main) { vm.showErrorToast(event) }
        is SuccessState -> withContext(Dispatchers.Main) { vm.addImageToList(event) }
        // LoadingState is matched by equality with its INSTANCE; other event types do nothing.
        LoadingState.INSTANCE -> withContext(Dispatchers.Main) { vm.resetResults() }
        else -> {}
    }
}
