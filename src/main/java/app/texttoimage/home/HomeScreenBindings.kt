package app.texttoimage.home

import android.app.Activity
import androidx.compose.runtime.MutableState
import app.dialog.HintPageList
import app.gallery.state.UiState
import app.imagegen.AspectRatio
import app.imagegen.ImageModel
import app.imagegen.Style
import app.prompt.model.DrataNiaModel
import app.result.ModeRegular
import app.settings2.AppSettings
import com.bumptech.glide.e_2
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import com.renlalio.presentation.text.screens.home.TextToImageHomeViewModel
import dialog.DialogType
import events.NavigateBack
import app.event.NavEvent
import app.event.PromptGeneratorEvent
import app.gallery.state.copy
import kotlinx.coroutines.flow.update
import progress.PaywallEntry
import kotlinx.coroutines.flow.MutableStateFlow
import ui.state.TopBarState

// The names the text-to-image home screen reads, on the view model's state and actions.

/** The home screen's events, as the home actions its view model and the shared view model take. */
object HomeScreenEvent {
    val HideStylesBottomSheet: HomeAction get() = ToggleStylesBottomSheet(false)
    val HideModelsBottomSheet: HomeAction get() = ToggleModelsBottomSheet(false)
    val HideAdvancedSettings: HomeAction get() = ToggleAdvancedSettingsBS(false)
    val StylesPremiumClick: HomeAction get() = ShowDialog(PaywallEntry.instance)
    val ModelsPremiumClick: HomeAction get() = ShowDialog(PaywallEntry.instance)
    fun SelectStyle(style: Style): HomeAction = StyleSelected(style.id)
    fun SelectModel(model: ImageModel): HomeAction = ModelSelected(model)
}

/** What the prompt history sheet asks of the home. */
abstract class DrataNiaEvent {
    class UsePrompt(val model: DrataNiaModel) : DrataNiaEvent()
    class DeletePrompt(val model: DrataNiaModel) : DrataNiaEvent()
}

/** Use puts the stored prompts back in the fields; delete removes the entry from the history. */
fun SingleSharedViewModel.onPromptHistoryEvent(event: DrataNiaEvent) {
    when (event) {
        is DrataNiaEvent.UsePrompt -> {
            setPrompt(event.model.prompt)
            setNegativePrompt(event.model.negativePrompt)
        }
        is DrataNiaEvent.DeletePrompt -> onDrataNiaEvent(event.model)
    }
}

@Suppress("UNCHECKED_CAST")
val UiState.styles: List<Style> get() = stylesList as List<Style>

@Suppress("UNCHECKED_CAST")
val UiState.aspectRatios: List<AspectRatio> get() = aspectRatioList as List<AspectRatio>

@Suppress("UNCHECKED_CAST")
val UiState.models: List<ImageModel> get() = modelsList as List<ImageModel>

/** A request gives one picture. */
val UiState.imageCount: Int get() = 1

/** True from the request's start to its answer. */
val UiState.isGenerating: Boolean get() = progress.first == true

/** The dialog the home shows; DialogType is none. */
val TextToImageUiState.dialog: e_2 get() = showErrorDialog

val TextToImageHomeViewModel.showLoadingDialog: MutableStateFlow<Boolean> get() = isLoading
val TextToImageHomeViewModel.genieBottomSheetState: MutableStateFlow<HomeViewState> get() = viewState
val TextToImageHomeViewModel.hintPages: MutableState<HintPageList> get() = homeState
val TextToImageHomeViewModel.advancedSettingsState get() = advancedSettings
val TextToImageHomeViewModel.premiumManager: AppSettings get() = pref
val HintPageList.isEnabled: Boolean get() = showDialog

fun TextToImageHomeViewModel.hideLoadingDialog() { isLoading.value = false }
fun TextToImageHomeViewModel.onHintsShown() { homeState.value = homeState.value.copy(showDialog = false) }
fun TextToImageHomeViewModel.hideGenieBottomSheet() = updateViewState(false)
fun TextToImageHomeViewModel.dismissDialog() = onEvent(ShowDialog(DialogType))

/** A style picked in the sheet closes the sheet. */
fun TextToImageHomeViewModel.onStyleClick(style: Style) = onEvent(ToggleStylesBottomSheet(false))

/** Out of free generations: the paywall. */
fun TextToImageHomeViewModel.onLimitDialogConfirm() = onEvent(ShowDialog(PaywallEntry.instance))

fun TextToImageHomeViewModel.onWarningDialogConfirm() = dismissDialog()

/**
 * Carries out the home view model's one-shot events until the screen leaves: generate (also after
 * the ad request, which the shared view model's generate weighs), back, and the settings changes.
 */
suspend fun TextToImageHomeViewModel.observeEvents(
    sharedState: UiState,
    topBarState: TopBarState,
    topLevelEvents: (NavEvent) -> Unit,
    activity: Activity?,
    sharedViewModel: SingleSharedViewModel,
    selectedTags: List<String>,
) {
    // The top bar's Pro button opens the premium dialog (as HomeLoadCoroutine sets it).
    topBarState.onProButtonClick = ViewModelActionLambda(this, 0)
    events.collect { event ->
        when (event) {
            HomeEvent.NavigateBack -> topLevelEvents(NavigateBack)
            HomeEvent.OpenPromptGenerator -> topLevelEvents(PromptGeneratorEvent())
            HomeEvent.Generate, HomeEvent.ShowAd -> {
                sharedViewModel.generate(ModeRegular.instance, true, 0, event == HomeEvent.ShowAd,
                    sharedViewModel.panelState.value.selectedTags)
                sharedViewModel.navigate("Results")
            }
            HomeEvent.ResetAdvancedSettings -> {
                sharedViewModel.setNegativePrompt("")
                sharedViewModel.setSeed(null)
                sharedViewModel.setAspectRatioIndex(0)
            }
            is HomeEvent.SeedUpdated -> sharedViewModel.setSeed(event.action.seed)
            is HomeEvent.ChangeCfgStrength -> sharedViewModel.sharedState.update { it.copy(cfgStrength = event.action.cfg) }
            is HomeEvent.UpdateSteps -> sharedViewModel.sharedState.update { it.copy(steps = event.action.steps) }
            else -> {}
        }
    }
}
