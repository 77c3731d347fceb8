package app.result

import com.garrinix.presentation.common.screens.result_screen.ResultViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectStateCoroutine(vm: ResultViewModel) {
    // collectLatest cancels a running onPreferencesChanged when newer settings arrive. This
    // suspends for as long as the flow stays active.
    vm.preferences.settingsFlow().collectLatest { settings -> onPreferencesChanged(vm, settings) }
}
