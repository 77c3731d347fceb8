package app.result

import com.garrinix.presentation.common.screens.result_screen.ResultViewModel
import kotlinx.coroutines.CoroutineScope

/** Confirmed remix edit: the screen opens the remix mode picker with the edit-sheet state. */
class EmitDismissEventCoroutine(private val vm: ResultViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.eventChannel.emit(OpenDrasaRiaSelectMode.instance)
    }
}
