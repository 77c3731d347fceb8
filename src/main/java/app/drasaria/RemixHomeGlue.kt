package app.drasaria

import android.app.Activity
import android.graphics.Bitmap
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.advancedsettings.UiState as AdvancedSettingsUiState
import app.ads.AdFailed
import app.ads.AdLoading
import app.ads.AdSuccess
import app.errors.ErrorState
import app.event.Back
import app.gallery.state.LoadInputImages
import app.gallery.state.UiState
import app.gallery.state.UpdateAlphaJob
import app.imagegen.ImageModel
import app.imagegen.Inspirations
import app.imagegen.Mode
import app.imagegen.Style
import app.progress.NoDialog
import app.result.ModeDrasaRia
import app.result3.ChooseSettingsElement
import app.result3.DrasaRiaModePicker
import app.result3.PickStyleAndModelComp
import app.result3.UploadImageHomeCard
import app.ui.components.CustomButtons
import app.util.AppUtils
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import com.mirator.drawai.R
import com.renlalio.presentation.image.screens.home.DrasaRiaHomeViewModel
import dialogs.InspirationDialog
import dialogs.LimitReachedDialog
import errors.LimitExceeded
import errors.NoInternet
import errors.PremiumRequired
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import app.gallery.state.copy
import kotlinx.coroutines.launch
import ui.PromptTextFieldV3
import ui.state.TopBarState
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The prompt text of the image remix home changed. */
class PromptChanged(val prompt: String) : HomeEventPayload()

/** The seed the advanced-settings sheet set; it comes with the negative prompt. */
class ShowPaywallEvent(val seed: Long?) : HomeEventPayload()

/** An event function that drops what it is given: the default for a screen with no image action. */
object NoOpItemCallback : (Any?) -> Unit {
    override fun invoke(event: Any?) {}
}

/** The dialog buttons of the image remix home: 0 reloads, 6 goes premium, the others close. */
class RemixActionDispatcher(
    private val viewModel: DrasaRiaHomeViewModel,
    private val action: Int,
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> viewModel.onEvent(Refresh.instance)
            6 -> viewModel.onEvent(UpgradeToPremium)
            else -> viewModel.onEvent(Dismiss.instance)
        }
    }
}

/** The buttons of the pending status: done (0) and close (1) both clear it; 2 is a rewarded ad's reward. */
class ViewModelActionLambda(
    private val sharedViewModel: SingleSharedViewModel,
    private val action: Int,
) : () -> Unit {
    override fun invoke() {
        if (action == 0 || action == 1) sharedViewModel.clearPendingEvent()
        // 2: the rewarded ad before a generation was watched to the end.
        else if (action == 2) sharedViewModel.resumeAfterAd()
    }
}

/**
 * Event functions the shared view model answers: index 0 the prompt history (use or delete an
 * entry), index 1 the favourite toggle of a style.
 */
class SharedViewModelCallbacks(
    private val sharedViewModel: SingleSharedViewModel,
    private val index: Int,
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        if (index == 0) {
            onPromptEvent(sharedViewModel, event)
        } else if (event is Style) {
            sharedViewModel.viewModelScope.launch {
                if (event.isFavourite) sharedViewModel.removeFavourite(event) else sharedViewModel.addFavourite(event)
            }
        }
    }
}

internal fun onPromptEvent(sharedViewModel: SingleSharedViewModel, event: Any?) {
    when (event) {
        is PromptOnClick -> {
            sharedViewModel.setPrompt(event.promptModel.prompt)
            sharedViewModel.setNegativePrompt(event.promptModel.negativePrompt)
        }
        is DeletePrompt -> sharedViewModel.onDrataNiaEvent(event.promptModel)
    }
}

/**
 * Dialog action of the image remix home. Kind 0, try an inspiration: its prompt goes into the
 * form, the dialog closes and the grid scrolls to the top.
 */
class HomeActionLambda(
    private val scope: Any?,
    private val sharedViewModel: Any?,
    private val dialog: Any?,
    private val viewModel: Any?,
    private val gridState: Any?,
    private val action: Int,
) : () -> Unit {
    override fun invoke() {
        if (action == 0) {
            val shared = sharedViewModel as SingleSharedViewModel
            (scope as CoroutineScope).launch {
                shared.applyInspiration(shared.inspirations[(dialog as app.dialogs.InspirationDialog).index])
                (viewModel as DrasaRiaHomeViewModel).onEvent(ShowDialog(NoDialog))
                (gridState as LazyGridState).animateScrollToItem(0)
            }
        }
    }
}

/**
 * The events of the image remix home. Form edits and the remix go to the shared view model,
 * navigation and reset events out through its event flow, the rest to the remix view model.
 */
class HomeEventHandler private constructor(
    private val adStatuses: Boolean,
    private val sharedViewModel: SingleSharedViewModel,
    private val viewModel: DrasaRiaHomeViewModel,
) : (Any?) -> Unit {
    /** The screen's events. */
    constructor(sharedViewModel: SingleSharedViewModel, viewModel: DrasaRiaHomeViewModel) : this(false, sharedViewModel, viewModel)

    /** The rewarded ad's statuses (the view model first). */
    constructor(homeViewModel: DrasaRiaHomeViewModel, adViewModel: SingleSharedViewModel) : this(true, adViewModel, homeViewModel)

    override fun invoke(event: Any?) {
        if (adStatuses) {
            when (event) {
                AdSuccess -> viewModel.onEvent(ShowMessageEvent("HS_Generate_Ad_Try_Success_On_0"))
                AdFailed -> {
                    viewModel.onEvent(ShowMessageEvent("HS_Generate_Ad_Try_Failed_On_0"))
                    sharedViewModel.setAdLoading(false)
                }
                AdLoading -> sharedViewModel.setAdLoading(true)
            }
            return
        }
        when (event) {
            is PromptChanged -> sharedViewModel.updatePrompt(event.prompt)
            is NegativePromptUpdated -> sharedViewModel.updateNegativePrompt(event.updatedNegativePrompt)
            is ShowPaywallEvent -> sharedViewModel.updateSeed(event.seed)
            is RemixStrengthUpdated -> sharedViewModel.uiState.update { it.copy(remixStrength = event.strength) }
            is CFGStrengthUpdated -> sharedViewModel.viewModelScope.launch {
                UpdateAlphaJob(sharedViewModel, event.updatedStrength)
            }
            is StyleSelected -> {
                sharedViewModel.selectStyle(event.index)
                viewModel.onEvent(ToggleStylesBottomSheet(false))
            }
            is ModelSelected -> {
                sharedViewModel.setModel(event.model)
                viewModel.onEvent(ToggleModelsBottomSheet(false))
            }
            is Submit -> {
                sharedViewModel.generate(ModeDrasaRia.instance)
                sharedViewModel.viewModelScope.launch { sharedViewModel.events.emit(OpenResults.instance) }
            }
            is ResetEvent -> sharedViewModel.viewModelScope.launch { sharedViewModel.events.emit(event) }
            is PromptEvent -> onPromptEvent(sharedViewModel, event)
            is HomeEventPayload -> viewModel.onEvent(event)
        }
    }
}

/**
 * Runs the rewarded ad the shared view model asks for, and shows the dialog the shared generation
 * state asks for: the daily limit, or no internet when a request failed with the network down.
 */
class RemixObserverJob(
    private val sharedViewModel: SingleSharedViewModel,
    private val viewModel: DrasaRiaHomeViewModel,
    private val activity: Activity?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (activity != null) {
            val onAdEvent = RewardAdEventHandler(sharedViewModel, viewModel, activity, null)
            scope.launch {
                sharedViewModel.events.collect { event ->
                    suspendCoroutineUninterceptedOrReturn<Any?> { onAdEvent.invoke(event, it) }
                }
            }
        }
        sharedViewModel.uiState.map { it.error }.distinctUntilChanged().collect { error ->
            if (error == ErrorState.LimitReached) {
                viewModel.onEvent(ShowDialog(LimitExceeded))
            } else if (error is ErrorState.Failed && activity != null && !AppUtils.isNetworkAvailable(activity)) {
                viewModel.onEvent(ShowDialog(NoInternet))
            }
        }
    }
}

/**
 * First start of the image remix home: loads the picture the route brought, the prompt history,
 * and then follows the navigation events of the shared view model and the one-shot events of the
 * remix view model.
 */
class HomeInitJob(
    private val sharedState: UiState,
    private val viewModel: DrasaRiaHomeViewModel,
    private val remixImagePath: String,
    private val sharedViewModel: SingleSharedViewModel,
    private val topBarState: TopBarState,
    private val topLevelEvents: Function1<*, Unit>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val navigate = topLevelEvents as (Any?) -> Unit
        if (remixImagePath.isNotEmpty() && remixImagePath != sharedState.melbeRaImagePath) {
            topBarState.melbeRaImageUri = remixImagePath
            LoadInputImages(remixImagePath, sharedViewModel, "", null).invoke(scope)
        }
        scope.launch { sharedViewModel.loadFolders() }
        val navigation = DrasaRiaEventHandler(navigate, sharedViewModel, topBarState, null)
        scope.launch {
            sharedViewModel.events.collect { event ->
                suspendCoroutineUninterceptedOrReturn<Any?> { navigation.invoke(event, it) }
            }
        }
        viewModel.events.collect { event ->
            when (event) {
                HomeEvent.Dismiss -> viewModel.onEvent(ShowDialog(NoDialog))
                HomeEvent.Refresh -> {
                    viewModel.onEvent(ShowDialog(NoDialog))
                    sharedViewModel.refresh()
                }
                HomeEvent.NavigateBack -> navigate(Back.INSTANCE)
                HomeEvent.ClearImages -> sharedViewModel.events.emit(ClearPrompt.instance)
                HomeEvent.UpgradeToPremium -> viewModel.onEvent(ShowDialog(PremiumRequired))
            }
        }
    }
}

/**
 * The grid of the image remix home: the picture, the mode, the prompt, style and model, the
 * advanced settings, the remix button, then the inspirations.
 */
class ImageGridContent(
    private val inspirations: List<Inspirations>,
    private val bitmap: Bitmap?,
    private val onEventTrigger: Function1<*, Unit>,
    private val prompt: String,
    private val bannedWords: List<String>,
    private val maxLength: Int,
    private val showDrataNia: MutableState<Boolean>,
    private val isPremium: Boolean,
    private val promptError: Boolean,
    private val selectedStyle: Style?,
    private val selectedModel: ImageModel?,
    private val selectedMode: Mode?,
    private val advancedSettingsState: AdvancedSettingsUiState,
    private val isRemixEnabled: Boolean,
    private val isFormValid: Boolean,
    private val negativePrompt: String,
    private val remixStrength: Float,
    private val cfgStrength: Float,
    private val seed: Long?,
    private val selectedAspectRatio: Int,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        @Suppress("UNCHECKED_CAST")
        val send = onEventTrigger as (Any?) -> Unit
        val full: (androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope) -> GridItemSpan = FullRowGridSpan
        scope.item(span = full) {
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                UploadImageHomeCard(
                    bitmap = bitmap,
                    croppedBitmap = null,
                    onClick = { send(OpenGallery.instance) },
                    onImageClick = { send(OpenGallery.instance) },
                    onClear = { send(ClearPrompt.instance) },
                )
            }
        }
        scope.item(span = full) {
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                DrasaRiaModePicker.PickModeDrasaRia(selectedMode = selectedMode, onClick = { send(OpenSelectMode.instance) })
            }
        }
        scope.item(span = full) {
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                PromptTextFieldV3(
                    hint = stringResource(R.string.prompt_placeholder),
                    text = prompt,
                    bannedWords = bannedWords,
                    onTextChange = { send(PromptChanged(it)) },
                    maxLines = maxLength,
                    onHistoryClick = { showDrataNia.value = true },
                    showError = promptError,
                )
            }
        }
        scope.item(span = full) {
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                PickStyleAndModelComp(
                    style = selectedStyle,
                    model = selectedModel,
                    onStyleClick = { send(ToggleStylesBottomSheet(true)) },
                    onModelClick = { send(ToggleModelsBottomSheet(true)) },
                )
            }
        }
        scope.item(span = full) {
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                ChooseSettingsElement(onClick = { send(ToggleAdvancedSettingsBS(true)) })
            }
        }
        scope.item(span = full) {
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                // Remix needs a valid form; without a picture the tap says so instead.
                CustomButtons.labeledButton(text = stringResource(R.string.image_remix), onClick = {
                    if (isFormValid) send(Submit.instance) else if (bitmap == null) send(BitmapMissing)
                })
            }
        }
        scope.item(span = full, content = InspirationsHeaderItem)
        val inspirationItem = ItemsContentLambda(0, 0, inspirations, send)
        scope.items(inspirations.size) { index -> inspirationItem(this, index) }
    }
}

/** The no-internet dialog of the image remix home. */
@Composable
internal fun AppUtils.noInternetDialog(onReloadClick: () -> Unit, onCancelClick: () -> Unit) {
    AlertDialog(
        onDismissRequest = onCancelClick,
        title = { Text(stringResource(R.string.check_internet)) },
        confirmButton = { TextButton(onClick = onReloadClick) { Text(stringResource(R.string.retry)) } },
        dismissButton = { TextButton(onClick = onCancelClick) { Text(stringResource(R.string.close)) } },
    )
}

/** The inspiration dialog of the image remix home. */
@Composable
internal fun AppUtils.inspirationDialog(inspirations: Inspirations, onDismiss: () -> Unit, onTryInSandboxClick: () -> Unit) =
    InspirationDialog(inspirations, onDismiss, onTryInSandboxClick)

/** The daily-limit dialog of the image remix home: done goes premium. */
@Composable
internal fun AppUtils.limitExceededDialog(onDoneClick: () -> Unit, onCancelClick: () -> Unit) =
    LimitReachedDialog(onDoneClick, onCancelClick)

/** The image strength of the remix, from the advanced-settings sheet. */
class RemixStrengthUpdated(val strength: Float) : HomeEventPayload()
