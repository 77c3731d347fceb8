package app.result

import app.editor.events.ResultEvent
import app.editor.events.SelectStyleEvent
import com.garrinix.presentation.common.screens.result_screen.ResultViewModel

internal suspend fun emitMediaCoroutine(ev: ResultEvent, vm: ResultViewModel) {
    // ev must be a SelectStyleEvent; any other ResultEvent throws ClassCastException.
    vm.eventChannel.emit(SelectStyle((ev as SelectStyleEvent).styleId))
}
