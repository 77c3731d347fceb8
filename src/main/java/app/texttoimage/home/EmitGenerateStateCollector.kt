/*
 * Emits the held event on the view model's events flow as HomeEvent.ChangeCfgStrength; the event
 * must be a ChangeCfgStrength or the cast throws.
 */
package app.texttoimage.home

import com.renlalio.presentation.text.screens.home.TextToImageHomeViewModel

private class EmitGenerateStateCollector(
    private val viewModel: TextToImageHomeViewModel,
    private val event: HomeEvent,
) {
    suspend operator fun invoke() {
        viewModel.events.emit(HomeEvent.ChangeCfgStrength(event as ChangeCfgStrength))
    }
}
