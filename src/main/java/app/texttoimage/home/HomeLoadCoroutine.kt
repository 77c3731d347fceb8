/*
 * Prepares the text-to-image home screen, then handles its UI events. load toggles the
 * negative-prompt switch when the saved negative prompt is non-empty, and wires the top bar's pro
 * button to show the premium dialog, before it starts collecting.
 */
package app.texttoimage.home

import android.app.Activity
import app.gallery.state.TTMSharedState
import ui.state.TopBarState
import com.renlalio.presentation.text.screens.home.TextToImageHomeViewModel
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import kotlinx.coroutines.flow.collectLatest

class HomeLoadCoroutine(
    private val preferences: TTMSharedState,
    private val textViewModel: TextToImageHomeViewModel,
    private val resultHolder: TopBarState,
    private val onPopback: (android.os.Parcelable?) -> Unit,
    private val activity: Activity,
    private val sharedViewModel: SingleSharedViewModel,
    private val items: MutableList<SuggestionsItem>
) {

    suspend fun load() {
        if (preferences.negativePrompt.length > 0) {
            textViewModel.onEvent(ToggleNegativePromptSwitch())
        }

        resultHolder.onProButtonClick = ViewModelActionLambda(textViewModel, 0)

        // Setup must come first because collectLatest suspends until the flow ends, and each new
        // event cancels the previous event's unfinished handler.
        textViewModel.uiEvents.collectLatest {
            (ActionEventHandler(onPopback, activity, sharedViewModel, items, textViewModel, null) as suspend (Any?) -> Unit)(it)
        }
    }
}
