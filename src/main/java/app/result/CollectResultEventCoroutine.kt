package app.result

import com.garrinix.presentation.common.screens.result_screen.ResultViewModel
import kotlinx.coroutines.CoroutineScope

/** Hands the picked image on to the screen as the result event SelectImage. */
class CollectResultEventCoroutine(private val event: app.editor.events.SelectImage, private val vm: ResultViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.eventChannel.emit(SelectImage(event.selectedImage))
    }
}
