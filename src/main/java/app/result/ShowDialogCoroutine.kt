/*
 * Emits the EnhanceImage manager event with showAd set to true on the result view model's event
 * channel.
 */
package app.result

import com.garrinix.presentation.common.screens.result_screen.ResultViewModel
import kotlinx.coroutines.CoroutineScope

class ShowDialogCoroutine(
    private val viewModel: ResultViewModel
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope){
        viewModel.eventChannel.emit(ResultVM.ResultManagers.EnhanceImage(showAd = true))
    }
}
