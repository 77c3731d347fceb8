package app.gallery.state

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun updateProgress(
    viewModel: SingleSharedViewModel,
    progress: Float
) {
    // Reads the value and emits a modified copy as two separate steps, so a change made between
    // them is overwritten.
    viewModel.uiState.emit(
        viewModel.uiState.value.copy(cfgStrength = progress)
    )
}

/** Sets the guidance (cfg) value; the job form that the screens hand to launch. */
class UpdateProgressJob(
    private val viewModel: SingleSharedViewModel,
    private val progress: Float,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = updateProgress(viewModel, progress)
}
