package app.result

import com.garrinix.presentation.common.screens.result_screen.ResultViewModel

/**
 * Suspends while emitting StartGeneratingMore(false) into the view model's eventChannel.
 */
suspend fun emitResultStateFalse(model: ResultViewModel) {
    model.eventChannel.emit(StartGeneratingMore(false))
}
