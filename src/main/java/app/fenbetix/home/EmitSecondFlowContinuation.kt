/*
 * Suspends while emitting the Generate singleton onto the view model's event flow.
 */
package app.fenbetix.home

import com.garrinix.presentation.in_painting.screens.home.FenbeTixHomeViewModel

suspend fun emitNoOpBoolean(viewModel: FenbeTixHomeViewModel) {
    viewModel.eventFlow.emit(Generate.instance)
}
