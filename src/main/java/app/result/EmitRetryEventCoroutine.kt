package app.result

import com.garrinix.presentation.common.screens.result_screen.ResultViewModel
import kotlinx.coroutines.CoroutineScope

/** Confirmed in-painting edit: the screen opens in-painting with the edit-sheet paths. */
class EmitRetryEventCoroutine(private val vm: ResultViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.eventChannel.emit(OpenFenbeTix.instance)
    }
}
