/*
 * Suspends while emitting EnhanceImage(false) into the view model's eventChannel.
 */
package app.result

import com.garrinix.presentation.common.screens.result_screen.ResultViewModel

suspend fun emitResultAlternateFalse(model: ResultViewModel) {
    model.eventChannel.emit(EnhanceImage(false))
}
