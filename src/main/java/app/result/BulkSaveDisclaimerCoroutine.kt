/*
 * Hides the download-image disclaimer sheet, passes the "BulkSaveDisclaimer" key with true and the
 * shared preferences to a helper, then emits NavigateToSaveScreen(false).
 */
package app.result

import com.garrinix.presentation.common.screens.result_screen.ResultViewModel

internal suspend fun bulkSaveDisclaimerCoroutine(vm: ResultViewModel) {

    val s = vm.uiState.copy(
        showDownloadImageDisclaimerBottomSheet = false
    )
    vm.uiState_.value = s
    com.bumptech.glide.e_2.r("BulkSaveDisclaimer", true, vm.pref.sharedPreferences)

    vm.eventChannel.emit(NavigateToSaveScreen(false))
}
