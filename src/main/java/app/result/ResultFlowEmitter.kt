package app.result

import com.garrinix.presentation.common.screens.result_screen.ResultViewModel

class ResultFlowEmitter(val viewModel: ResultViewModel) {
    /**
     * Takes no input, and every call emits the same StartGeneratingMore(false).
     */
    suspend fun emit(): Unit {
        viewModel.eventChannel.emit(
            StartGeneratingMore(false)
        )
    }
}
