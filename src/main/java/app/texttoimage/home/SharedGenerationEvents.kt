package app.texttoimage.home

import android.app.Activity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import progress.PaywallEntry
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import com.renlalio.presentation.text.screens.home.TextToImageHomeViewModel

/**
 * Hands a home action on: the fields and picks of the home grid go to the shared generation
 * state, the sheet toggles go to the home view model as its own actions, and the rest goes to the
 * home view model as it is.
 */
fun SingleSharedViewModel.onHomeEvent(event: HomeAction, homeViewModel: TextToImageHomeViewModel) {
    when (event) {
        is HomeEvent.PromptChanged -> setPrompt(event.text)
        HomeEvent.ClearPrompt -> setPrompt("")
        is HomeEvent.NegativePromptChanged -> setNegativePrompt(event.text)
        HomeEvent.ClearNegativePrompt -> setNegativePrompt("")
        is HomeEvent.SeedChanged -> setSeed(event.value)
        is HomeEvent.GuidanceScaleChanged -> homeViewModel.onEvent(ChangeCfgStrength(event.value))
        is HomeEvent.StepsChanged -> homeViewModel.onEvent(UpdateSteps(event.value))
        is HomeEvent.HighResolutionChanged -> setHighQuality(event.checked)
        HomeEvent.StyleClick -> homeViewModel.onEvent(ToggleStylesBottomSheet(true))
        HomeEvent.ModelClick -> homeViewModel.onEvent(ToggleModelsBottomSheet(true))
        HomeEvent.AdvancedSettingsClick -> homeViewModel.onEvent(ToggleAdvancedSettingsBS(true))
        // The premium button generates at once; the free one asks for an ad first.
        is HomeEvent.GenerateClick -> homeViewModel.onEvent(GenerateImage(false))
        is HomeEvent.FreeGenerateClick -> homeViewModel.onEvent(GenerateImage(true))
        // Free users may only pick the first aspect ratio; another one opens the paywall.
        is SelectAspectRatio ->
            if (event.index != 0 && !homeViewModel.pref.isPremium()) homeViewModel.onEvent(ShowDialog(PaywallEntry.instance))
            else setAspectRatioIndex(event.index)
        is StyleSelected -> setSelectedStyleIndex(event.index)
        is ModelSelected -> {
            setModel(event.model)
            homeViewModel.onEvent(ToggleModelsBottomSheet(false))
        }
        HomeEvent.OpenPromptGenerator -> homeViewModel.viewModelScope.launch { homeViewModel.events.emit(HomeEvent.OpenPromptGenerator) }
        else -> homeViewModel.onEvent(event)
    }
}

/**
 * Runs the rewarded ad that the shared view model asks for before a generation (SharedModelLaunchJob
 * with ImageRewardCollector) until the screen leaves.
 */
suspend fun SingleSharedViewModel.observeGeneration(homeViewModel: TextToImageHomeViewModel, activity: Activity?) {
    if (activity != null) SharedModelLaunchJob(this, homeViewModel, activity).launch()
}
