package app.result

import com.garrinix.presentation.common.screens.result_screen.ResultViewModel

class ResultFlowEmitter(val viewModel: ResultViewModel) {
    /**
     * Takes no input, and every call emits the same GenerateStateEvent(false).
     */
    suspend fun emit(): Unit {
        viewModel.eventChannel.emit(
            GenerateStateEvent(false)
        )
    }
}
