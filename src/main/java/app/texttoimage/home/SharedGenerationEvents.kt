package app.texttoimage.home

import android.app.Activity
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import com.renlalio.presentation.text.screens.home.TextToImageHomeViewModel

/** Hands a home action to the text-to-image home view model. */
fun SingleSharedViewModel.onHomeEvent(event: HomeAction, homeViewModel: TextToImageHomeViewModel) =
    homeViewModel.onEvent(event)

/**
 * Follows the home screen's events (generate, seed, cfg, steps) until the screen leaves; each one
 * runs through ActionEventHandler with the selected tags.
 */
suspend fun SingleSharedViewModel.observeGeneration(homeViewModel: TextToImageHomeViewModel, activity: Activity?) {
    homeViewModel.events.collect { event ->
        @Suppress("UNCHECKED_CAST")
        val handler = ActionEventHandler({ navigate(it!!); Unit }, activity, this, panelState.value.selectedTags, homeViewModel, null)
            as suspend (Any?) -> Unit
        handler(event)
    }
}
