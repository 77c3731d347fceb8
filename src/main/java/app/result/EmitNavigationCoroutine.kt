package app.result

import com.garrinix.presentation.common.screens.result_screen.ResultViewModel

internal suspend fun emitNavigationCoroutine(vm: ResultViewModel) {
    // Emits EnhanceImage(true) and changes no view model state itself.
    vm.eventChannel.emit(value = EnhanceImage(true))
}
