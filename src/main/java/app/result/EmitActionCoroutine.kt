/*
 * Emits the shared Retry instance on the view model's event channel.
 */
package app.result

import com.garrinix.presentation.common.screens.result_screen.ResultViewModel

internal suspend fun emitActionCoroutine(vm: ResultViewModel) {
    vm.eventChannel.emit(Retry.instance)
}
