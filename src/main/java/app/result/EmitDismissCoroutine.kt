/*
 * Emits the shared Dismiss instance on the view model's event channel.
 */
package app.result

import com.garrinix.presentation.common.screens.result_screen.ResultViewModel

internal suspend fun emitDismissCoroutine(vm: ResultViewModel) {
    vm.eventChannel.emit(value = Dismiss.instance)
}
