package app.gallery.state

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Replaces only scale; every other field keeps its current value.
 */
suspend fun ScaleUpdateLambda(viewModel: SingleSharedViewModel, level: Float) =
    viewModel.run { mutableUiState.emit(mutableUiState.value.copy(steps = level)) }

/** The job form of ScaleUpdateLambda (the steps slider) that the screens hand to launch. */
class ScaleUpdateLambda(
    private val viewModel: SingleSharedViewModel,
    private val level: Float,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ScaleUpdateLambda(viewModel, level)
}
