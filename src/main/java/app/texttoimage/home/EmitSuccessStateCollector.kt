/*
 * Emits the event's payload value on the view model's eventChannel, wrapped in a ResetEvent; any
 * event that is not a HomeEventPayload makes the cast throw.
 */
package app.texttoimage.home

import com.renlalio.presentation.text.screens.home.TextToImageHomeViewModel

private class EmitSuccessStateCollector(
    private val viewModel: TextToImageHomeViewModel,
    private val event: HomeEvent,
) {
    suspend operator fun invoke() {
        viewModel.eventChannel.emit(ResetEvent((event as HomeEventPayload).value))
    }
}
