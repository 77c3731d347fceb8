/*
 * Turns the toast flag off in the shared UI state, callable directly or through a job object
 * handed to launch.
 */
package app.gallery.state

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ClearDialogLambda(viewModel: SingleSharedViewModel) =
    viewModel.run { mutableUiState.emit(uiState.value.copy(toastState = false)) }

/** The job form of ClearDialogLambda that the screens hand to launch. */
class ClearDialogLambda(
    private val viewModel: SingleSharedViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Calls the top-level function, since the constructor needs a second argument.
        ClearDialogLambda(viewModel)
    }
}
