/*
 * Suspends while emitting NavigateBack.instance into the view model's eventChannel.
 */
package app.result

import com.garrinix.presentation.common.screens.result_screen.ResultViewModel

suspend fun emitResultObject(model: ResultViewModel) {
    model.eventChannel.emit(NavigateBack.instance)
}
