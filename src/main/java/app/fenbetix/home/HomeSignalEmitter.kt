/*
 * Sends the NavigateBack instance through the view model's event flow from a coroutine.
 */
package app.fenbetix.home

import com.garrinix.presentation.in_painting.screens.home.FenbeTixHomeViewModel

class HomeSignalEmitter(private val viewModel: FenbeTixHomeViewModel) {

    suspend fun emitSignal() {
        viewModel.eventFlow.emit(NavigateBack.instance)
    }
}
