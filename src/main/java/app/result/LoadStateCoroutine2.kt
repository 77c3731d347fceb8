package app.result

import com.garrinix.presentation.common.screens.result_screen.ResultViewModel

internal suspend fun loadStateCoroutine2(vm: ResultViewModel) {
    // The state is read before the suspending call and updated with its result afterwards.
    val state = vm.uiState
    val savedImage = vm.saveImageHelper() as app.imagegen.PremiumFeatures
    // Changes made to the UI state while saveImageHelper suspends are replaced by this stale copy.
    vm.uiState_.value = state.copy(premiumFeatures = savedImage)
}
