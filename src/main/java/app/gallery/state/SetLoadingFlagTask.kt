/*
 * Suspend task, run with a coroutine scope, that changes a single field of the shared view model's
 * UI state and publishes the result.
 */
package app.gallery.state

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Sets the high-resolution toggle from the edit sheet. */
class SetLoadingFlagTask(
    private val viewModel: SingleSharedViewModel,
    private val highResolution: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Copies the state as it is at invoke time, replacing only highResToggle, and emits that copy.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.mutableUiState.emit(viewModel.uiState.value.copy(highResToggle = highResolution))
}
