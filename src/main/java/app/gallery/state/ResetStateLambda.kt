/*
 * Clears any error in the shared UI state by setting it to ErrorState.NONE, callable directly or
 * through a job object handed to launch.
 */
package app.gallery.state

import app.errors.ErrorState
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ResetStateLambda(viewModel: SingleSharedViewModel) =
    viewModel.run { mutableUiState.emit(uiState.value.copy(error = ErrorState.NONE)) }

/** The job form of ResetStateLambda that the screens hand to launch. */
class ResetStateLambda(
    private val viewModel: SingleSharedViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Calls the one-argument function, not the constructor.
     */
    override suspend fun invoke(scope: CoroutineScope) = ResetStateLambda(viewModel)
}
