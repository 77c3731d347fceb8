/*
 * Refreshes the home UI state with newly fetched premium features, keeping every other field.
 */
package app.texttoimage.home

import com.renlalio.presentation.text.screens.home.TextToImageHomeViewModel

class HomeStateUpdater(@JvmField val homeViewModel: TextToImageHomeViewModel) {
    suspend operator fun invoke() {
        // The state is read before the suspending fetch, so any uiState change made during the
        // fetch is overwritten by this copy.
        val currentState: TextToImageUIState = homeViewModel.getUiState()
        val premiumFeatures = homeViewModel.extraSource.invoke()
        homeViewModel.uiState.value = currentState.copy(premiumFeatures = premiumFeatures)
    }
}
