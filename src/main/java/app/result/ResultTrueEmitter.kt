package app.result

import com.garrinix.presentation.common.screens.result_screen.ResultViewModel

/**
 * Suspends while emitting NavigateToSaveScreen(true) into the view model's eventChannel.
 */
suspend fun emitResultTrue(model: ResultViewModel) {
    model.eventChannel.emit(NavigateToSaveScreen(true))
}
