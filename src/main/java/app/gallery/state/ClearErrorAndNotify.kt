package app.gallery.state

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ClearErrorAndNotify(
    private val viewModel: SingleSharedViewModel,
    private val step: Int,
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java callers build for launch; the frame comes from launch, not from here. */
    constructor(viewModel: SingleSharedViewModel, step: Int, completion: Continuation<*>?) : this(viewModel, step)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // The step is emitted before the reset event, so reset listeners already see the new step.
        viewModel.uiStateFlow.emit(viewModel.uiState.value.copy(selectedCollectionIndex = step))
        viewModel.resetEvents.emit(ResetEvent)
    }
}
