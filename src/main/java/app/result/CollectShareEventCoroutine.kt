package app.result

import com.garrinix.presentation.common.screens.result_screen.ResultViewModel
import kotlinx.coroutines.CoroutineScope

/** Hands the picked collection index on to the screen as the result event SelectCollection. */
class CollectShareEventCoroutine(private val event: app.editor.events.SelectCollection, private val vm: ResultViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.eventChannel.emit(SelectCollection(event.selectedCollection))
    }
}
