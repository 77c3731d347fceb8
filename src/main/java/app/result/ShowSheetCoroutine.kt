/*
 * Emits StartGeneratingMore(true) on the result view model's event channel when invoked.
 */
package app.result

import com.garrinix.presentation.common.screens.result_screen.ResultViewModel
import kotlinx.coroutines.CoroutineScope

class ShowSheetCoroutine(
    private val viewModel: ResultViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.eventChannel.emit(StartGeneratingMore(true))
    }
}
