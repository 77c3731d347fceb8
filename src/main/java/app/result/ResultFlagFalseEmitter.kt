/*
 * Suspends while emitting GenerateOnEditedPrompt(false) into the view model's eventChannel.
 */
package app.result

import com.garrinix.presentation.common.screens.result_screen.ResultViewModel

suspend fun emitResultFlagFalse(model: ResultViewModel) {
    model.eventChannel.emit(GenerateOnEditedPrompt(false))
}
