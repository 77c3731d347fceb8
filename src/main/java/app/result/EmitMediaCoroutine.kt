/*
 * Re-emits an editor SelectStyle's styleId as this package's SelectStyle event.
 */
package app.result

import com.garrinix.presentation.common.screens.result_screen.ResultViewModel

internal suspend fun emitMediaCoroutine(ev: app.editor.events.SelectStyle, vm: ResultViewModel) {
    vm.eventChannel.emit(SelectStyle(ev.styleId))
}
