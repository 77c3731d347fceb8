/*
 * Suspends while emitting Download.instance into the view model's eventChannel.
 */
package app.result

import com.garrinix.presentation.common.screens.result_screen.ResultViewModel

suspend fun emitResultEmpty(model: ResultViewModel) {
    model.eventChannel.emit(Download.instance)
}
