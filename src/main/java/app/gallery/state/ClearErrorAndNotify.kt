package app.gallery.state

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel

class ClearErrorAndNotify(
    private val viewModel: SingleSharedViewModel,
    private val step: Int,
) {
    suspend operator fun invoke() {
        // The step is emitted before the reset event, so reset listeners already see the new step.
        viewModel.uiStateFlow.emit(viewModel.uiState.value.copy(step = step))
        viewModel.resetEvents.emit(ResetEvent)
    }
}
