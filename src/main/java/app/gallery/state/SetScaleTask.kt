/*
 * Suspend task, run with a coroutine scope, that replaces one field of the shared view model's UI
 * state and publishes it.
 */
package app.gallery.state

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Sets the remix strength from the edit sheet. */
class SetScaleTask(
    private val viewModel: SingleSharedViewModel,
    private val strength: Float,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The copy starts from uiState.value at invoke time; only remixStrength differs from it.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.mutableUiState.emit(viewModel.uiState.value.copy(remixStrength = strength))
}
