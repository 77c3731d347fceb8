/*
 * Sets up the result screen: applies any passed style, prompt and mode to the bottom sheet, logs a
 * landing event, wires the top bar's save, long-save, share and back handlers, then collects
 * view-model events. The final collect suspends, so everything before it must finish first and the
 * call does not return while the flow is being collected.
 */
package app.result

import android.content.Context
import ui.ClickActions
import app.editor.events.SendAnalyticsEvent
import app.editor.events.UpdateBottomSheetState
import app.editor.events.UpdateEditSheetFenbeTixImages
import ui.state.TopBarState
import com.garrinix.presentation.common.screens.result_screen.ResultViewModel
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import com.bumptech.glide.e_2
import com.google.accompanist.permissions.PermissionState
import kotlinx.coroutines.flow.collectLatest

suspend fun resultScreenAdSetup(
    imageIndex: Int,
    viewModel: ResultViewModel,
    prompt: String,
    negativePrompt: String,
    optionIndex: Int,
    adSettings: TopBarState,
    context: Context,
    sharedViewModel: SingleSharedViewModel,
    onAdLoaded: () -> Unit,
    permissionState: PermissionState,
    glideRequest: e_2,
    onDone: (Any?) -> Unit,
    onFinish: () -> Unit

) {
    // A negative imageIndex leaves the style unchanged; with no pending sheet the update is
    // skipped.
    if (imageIndex >= 0) {
        viewModel.pendingMessageFlow.value?.let { currentSheet ->
            viewModel.handleEvent(
                UpdateBottomSheetState(
                    currentSheet.copy(
                        selectedStyle = imageIndex
                    )
                )
            )
        }
    }
    // An empty prompt skips the update, so the negative prompt is then ignored too.
    if (prompt.isNotEmpty()) {
        viewModel.handleEvent(UpdateEditSheetFenbeTixImages(prompt, negativePrompt))
    }
    // Same rule as imageIndex: 0 or more selects a mode, and -1 keeps the current one.
    if (optionIndex > -1) {
        viewModel.pendingMessageFlow.value?.let { currentSheet ->
            viewModel.handleEvent(
                UpdateBottomSheetState(
                    currentSheet.copy(
                        selectedModeIndex = optionIndex
                    )
                )
            )
        }
    }

    viewModel.handleEvent(SendAnalyticsEvent("Result_Screen_Land"))
    // Handlers are replaced on each call, so the last setup wins.
    adSettings.onSaveClick =
        RateDialogAction(context, sharedViewModel, viewModel, onAdLoaded)
    adSettings.onLongSaveClick =
        ClickActions(context, sharedViewModel, permissionState, viewModel, 3)
    adSettings.onShareClick = ResultScreenAction(sharedViewModel, viewModel)
    adSettings.onBackClick = ResultViewModelAction(viewModel, 6)
    // collectLatest cancels handling of an event still in progress when a newer one arrives.
    viewModel.eventFlow.collectLatest(
        ResultActionHandler(
            sharedViewModel,
            glideRequest,
            viewModel,
            onDone,
            onFinish,
            null
        ) as suspend (Any) -> Unit
    )
}
