/*
 * Prepares the home screen. If a negative prompt is stored, it sends a negative prompt toggle. If
 * a prompt is given, it starts loading input images on the shared scope. It then sets the pro
 * button handler and finally suspends collecting navigation events for NavigationEffectCollector.
 */
package app.fenbetix.home

import androidx.lifecycle.viewModelScope
import app.gallery.state.LoadInputImages
import app.gallery.state.TTMSharedState
import ui.state.TopBarState
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import com.garrinix.presentation.in_painting.screens.home.FenbeTixHomeViewModel
import kotlinx.coroutines.launch

suspend fun initHome(
    promptHolder: TTMSharedState,
    viewModel: FenbeTixHomeViewModel,
    prompt: String?,
    stateHolder: TopBarState,
    sharedViewModel: SingleSharedViewModel,
    secondaryPrompt: String?,
    onAction: (FenbeTixEvent) -> Unit,
) {
    if (promptHolder.negativePrompt.isNotEmpty()) {
        viewModel.handleEvent(ToggleNegativePromptSwitch())
    }
    if (prompt != null) {
        // secondaryPrompt must be non-null whenever prompt is; otherwise this throws
        // NullPointerException before any image load starts.
        val requiredSecondaryPrompt = secondaryPrompt!!
        sharedViewModel.viewModelScope.launch {
            LoadInputImages(prompt, sharedViewModel, requiredSecondaryPrompt, null).invoke(this)
        }
    }
    stateHolder.onProButtonClick = HomeEventLambda(viewModel, 8)
    // Must stay last because collect suspends the caller while collection lasts; events that are
    // not NavigationEvent are ignored.
    viewModel.eventFlowView.collect { if (it is NavigationEvent) NavigationEffectCollector(onAction, sharedViewModel, null).invoke(it, null) }
}
