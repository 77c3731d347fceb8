package app.result

import com.garrinix.presentation.common.screens.result_screen.ResultViewModel

internal suspend fun bulkSaveDisclaimerCoroutine(vm: ResultViewModel) {

    val s = vm.getUiState().copy(
        showBulkSaveDisclaimer = false
    )
    // The disclaimer is hidden in the UI state before the preference write and the effect emission
    // run.
    vm.mutableUiState.value = s
    com.bumptech.glide.e_2.r("BulkSaveDisclaimer", true, vm.preferences.dataStore)

    vm.eventChannel.emit(HomeScreenEffect(false))
}
