/*
 * Emits the ImageDownloadType manager event on the result view model's event channel when invoked.
 */
package app.result

import com.garrinix.presentation.common.screens.result_screen.ResultViewModel
import kotlinx.coroutines.CoroutineScope

class ResultEmitCoroutineB(
    private val viewModel: ResultViewModel
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        viewModel.eventChannel.emit(ResultVM.ResultManagers.ImageDownloadType)
    }
}
