package app.result

import com.garrinix.presentation.common.screens.result_screen.ResultViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectStateCoroutine(vm: ResultViewModel) {
    // collectLatest cancels a running onPreferencesChanged when newer settings arrive. This
    // suspends for as long as the flow stays active.
    vm.pref.getComponent().collectLatest { settings -> onPreferencesChanged(vm, settings) }
}

/** Each settings change re-reads the subscription: premium offers are shown to unsubscribed users only. */
private fun onPreferencesChanged(vm: ResultViewModel, settings: Any?) {
    vm.uiState_.value = vm.uiState.copy(premiumAllowedToShow = !vm.subscriptionListener.isSubscribed())
}
