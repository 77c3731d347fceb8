/*
 * Emits false to the view model's isLoading flow; invoke must run in a coroutine.
 */
package app.texttoimage.home

import com.renlalio.presentation.text.screens.home.TextToImageHomeViewModel

private class EmitLoadingFalseCollector(
    private val viewModel: TextToImageHomeViewModel,
) {
    suspend operator fun invoke() {
        viewModel.isLoading.emit(false)
    }
}
