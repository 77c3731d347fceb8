/*
 * Emits the GenerateOnEditedPrompt manager event with showAd set to true on the result view
 * model's event channel.
 */
package app.result

import com.garrinix.presentation.common.screens.result_screen.ResultViewModel
import kotlinx.coroutines.CoroutineScope

class ShowPanelCoroutine(
    private val viewModel: ResultViewModel
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope){
        viewModel.eventChannel.emit(ResultVM.ResultManagers.GenerateOnEditedPrompt(showAd = true))
    }
}
