/*
 * Builds the prompt-driven image editing home screen on top of a shared view model and a screen
 * view model. `FenbeTixHomeScreen` collects their state and wires up back handling. It runs
 * one-time startup effects, shows whichever dialog the state asks for, and passes plain values and
 * event callbacks down. `FenbeTixHomeScreenContent` is stateless apart from one local flag. It
 * derives the length limit and the enabled and visible flags, shows the advanced settings and
 * saved-prompt bottom sheets, and lays out a two-column grid.
 */
package app.fenbetix.home

import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.event.PromptGeneratorEvent
import app.event.Back
import app.event.NavEvent
import androidx.compose.material3.SheetValue
import app.gallery.state.LoadInputImages
import app.prompt.model.DrataNiaModel
import app.imagegen.Inspirations
import app.ui.systembars.ThemeColors
import app.ui2.BottomSheetCustom
import app.ui2.DrataNiaBottomSheet
import app.premium.carousel.PremiumDialog
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import com.garrinix.presentation.in_painting.screens.home.FenbeTixHomeViewModel
import com.mirator.drawai.R
import components.SingleActionDialog
import dialogs.ChoiceDialog
import dialogs.ConfirmDialog
import dialogs.InspirationDialog
import dialogstate.ChoiceDialogState
import dialogstate.ConfirmDialogState
import app.dialogs.InspirationDialog as InspirationDialogState
import dialogstate.SingleActionDialogState
import kotlinx.coroutines.launch
import settings.AdvancedSettingsState
import state.BottomSheetUiState
import ui.state.TopBarState

@Composable
fun FenbeTixHomeScreen(
    sharedViewModel: SingleSharedViewModel = hiltViewModel(),
    viewModel: FenbeTixHomeViewModel = hiltViewModel(),
    topBarState: TopBarState,
    prompt: String,
    secondaryPrompt: String,
    selectedPrompt: String? = null,
    topLevelEvents: (NavEvent) -> Unit,
) {
    val state by sharedViewModel.screenState.collectAsState()

    // Runs once, when the screen first enters composition, and hands `selectedPrompt` on as given,
    // including null.
    LaunchedEffect(Unit) {
        app.fenbetix.home.NotifyNonBlankText(sharedViewModel, selectedPrompt, null).invoke(this, null)
    }

    // The system back press and the top bar back button both send `Back.INSTANCE`. Keying
    // `remember` on `topLevelEvents` keeps the same lambda until that callback changes.
    BackHandler(
        onBack = remember(topLevelEvents) { { topLevelEvents(Back.INSTANCE) } },
    )

    topBarState.setOnBackClick(
        onBack = remember(topLevelEvents) { { topLevelEvents(Back.INSTANCE) } },
    )

    val activity = com.bumptech.glide.f_2.findActivity(LocalContext.current)
    val scope = rememberCoroutineScope()
    val gridState = remember { LazyGridState() }
    val uiState = viewModel.uiState.value
    val homeState = sharedViewModel.homeSettings()
    val bottomSheetUiState = sharedViewModel.bottomSheetUiState.value

    if (homeState.showDialog) {
        PremiumDialog(
            onDismiss = { sharedViewModel.dismissDialog() },
        )
    }
    // The event is sent during composition and then consumed. Consuming it clears the flag, so the
    // next recomposition does not send `PromptGeneratorEvent` a second time.
    if (homeState.emitEvent) {
        topLevelEvents(PromptGeneratorEvent())
        sharedViewModel.consumePendingEvent()
    }
    // Collects `adStatusFlow` for as long as the screen is composed. Each value goes to a new
    // `HomeEventHandler` built from both view models.
    LaunchedEffect(Unit) {
        sharedViewModel.adStatusFlow.collect { HomeEventHandler(viewModel, sharedViewModel)(it) }
    }

    // Keyed on Unit, so images load only for the prompt present at first composition. An empty
    // prompt skips loading, and later prompt changes do not reload.
    LaunchedEffect(key1 = Unit) {
        if (prompt.isNotEmpty()) LoadInputImages(prompt, sharedViewModel, secondaryPrompt, null).invoke(this)
    }

    // `onEventTrigger` and `drataNiaEvents` each get their own `FenbeTixHomeEvents` instance,
    // built from the same view models and navigation callback.
    FenbeTixHomeScreenContent(
        prompt = state.prompt,
        bannedWords = state.bannedWords as List<String>,
        negativePrompt = state.negativePrompt,
        onEventTrigger = FenbeTixHomeEvents(sharedViewModel, viewModel, topLevelEvents),
        isPremium = viewModel.subscriptionListener.isPremium(),
        inspirations = sharedViewModel.inspirations,
        gridState = gridState,
        sourceImage = state.melbeRaImageBitmap,
        maskImage = state.melbeRaMaskBitmap,
        isGenerating = state.promptError,
        advancedSettingsState = viewModel.settingsStateView.value,
        mode = state.selectedAspectRatio,
        sliderValue = state.cfgStrength,
        brushSize = state.cfgStrength,
        historyId = state.seed,
        bottomSheetUiState = bottomSheetUiState,
        drataNiaEvents = FenbeTixHomeEvents(sharedViewModel, viewModel, topLevelEvents),
    )

    // Shows the dialog that the view model currently asks for, if any
    when (val dialog = uiState.showErrorDialog) {
        is ConfirmDialogState -> {
            ConfirmDialog({ viewModel.onDialogConfirm() }, { viewModel.dismissDialog() })
        }
        is SingleActionDialogState -> {
            SingleActionDialog(onAction = { viewModel.dismissDialog() })
        }
        is InspirationDialogState -> {
            // The inspiration is looked up by `dialog.index` in `sharedViewModel.inspirations`,
            // both for display and when it is applied.
            InspirationDialog(
                sharedViewModel.inspirations[dialog.index],
                { viewModel.dismissDialog() },
                {
                    // The steps run in order inside a coroutine because `animateScrollToItem`
                    // suspends. The inspiration is applied, the dialog is dismissed, and then the
                    // shared grid scrolls back to its first item.
                    scope.launch {
                        sharedViewModel.applyInspiration(sharedViewModel.inspirations[dialog.index])
                        viewModel.dismissDialog()
                        gridState.animateScrollToItem(0)
                    }
                },
            )
        }
        is ChoiceDialogState -> {
            ChoiceDialog({ viewModel.onDialogConfirm() }, { viewModel.dismissDialog() })
        }
        else -> {}
    }
}

@Composable
fun FenbeTixHomeScreenContent(
    prompt: String,
    bannedWords: List<String>,
    negativePrompt: String,
    onEventTrigger: (PromptGeneratorEvent) -> Unit,
    isPremium: Boolean = false,
    mode: Int,
    inspirations: List<Inspirations>,
    gridState: LazyGridState,
    sourceImage: Bitmap?,
    maskImage: Bitmap?,
    brushSize: Float,
    advancedSettingsState: AdvancedSettingsState,
    bottomSheetUiState: BottomSheetUiState,
    historyId: Long?,
    drataNiaEvents: (PromptGeneratorEvent) -> Unit,
    sliderValue: Float,
    isGenerating: Boolean,
) {
    // Premium users get 700 characters and others get 500. For example, a 600-character prompt can
    // be enabled for premium but not for free users.
    val maxLength = if (isPremium) 700 else 500
    // All four conditions must hold. With no premium and a 2-character prompt, the `3..500` range
    // fails and generation stays disabled. An empty negative prompt passes, since 0 ≤ maxLength.
    val isGenerateEnabled = sourceImage != null &&
            prompt.length in 3..maxLength &&
            negativePrompt.length <= maxLength &&
            !isGenerating
    // Looser than `isGenerateEnabled`: any non-empty prompt counts here, with no length bounds and
    // no check on the negative prompt.
    val isVisible = sourceImage != null &&
            prompt.isNotEmpty() &&
            !isGenerating
    // Local flag, handed to the grid, which can open the saved-prompt sheet. `remember` keeps it
    // across recompositions, but not across a configuration change.
    val showDrataNia = remember { mutableStateOf(false) }
    // The sheet stays composed while `advancedSettingsState.isVisible` is true. Dismissing it does
    // not hide it directly: it sends `ToggleAdvancedSettingsBS(false)` so that the state changes
    // upstream.
    if (advancedSettingsState.isVisible) {
        BottomSheetCustom(
            titleText = stringResource(R.string.advanced_settings),
            deviceType = R.drawable.config_icon,
            onDismiss = remember(onEventTrigger) { { (onEventTrigger as (Any) -> Unit)(ToggleAdvancedSettingsBS(false)) } },
            isDraggable = false,
        ) { hide ->
            FenbeTixBottomSheetContent(
                advancedSettingsState,
                isPremium,
                maxLength,
                negativePrompt,
                onEventTrigger as (FenbeTixEvent) -> Unit,
                sliderValue,
                historyId,
                hide,
                SheetValue.Expanded,
            )
        }
    }
    // The sheet shows while the local flag is set. `onDismiss` clears the flag. Selecting or
    // deleting a prompt wraps the `DrataNiaModel` in `PromptOnClick` or `DeletePrompt` and sends
    // it through `drataNiaEvents`. Both lambdas are remembered per callback.
    if (showDrataNia.value) {
        val onDismiss = remember(showDrataNia) { { showDrataNia.value = false } }
        val cachedOnSelect = remember(drataNiaEvents) {
            { selectedPrompt: DrataNiaModel ->
                (drataNiaEvents as (Any) -> Unit)(PromptOnClick(selectedPrompt))
            }
        }
        val cachedOnDelete = remember(drataNiaEvents) {
            { prompt: DrataNiaModel -> (drataNiaEvents as (Any) -> Unit)(DeletePrompt(prompt)) }
        }
        DrataNiaBottomSheet(
            bottomSheetUiState = bottomSheetUiState,
            dismissBottomSheet = onDismiss,
            onPromptClick = cachedOnSelect,
            deletePrompt = cachedOnDelete,
        )
    }
    Column(
        modifier = Modifier
            .background(ThemeColors.colors(MaterialTheme).background)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        // Two fixed columns with 16dp gaps both ways. The same `gridState` is used by the
        // inspiration dialog to scroll back to the top.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            state = gridState,
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Receives the already derived `maxLength`, `isVisible` and `isGenerateEnabled` rather
            // than recomputing them, along with the `showDrataNia` state that opens the prompt
            // sheet.
            FenbetixHomeGrid(
                inspirations = inspirations,
                sourceImage = sourceImage,
                maskImage = maskImage,
                onEventTrigger = onEventTrigger,
                prompt = prompt,
                bannedWords = bannedWords,
                maxLength = maxLength,
                showDrataNia = showDrataNia,
                isPremium = isPremium,
                isGenerating = isGenerating,
                advancedSettings = advancedSettingsState,
                sliderValue = sliderValue,
                isVisible = isVisible,
                isGenerateEnabled = isGenerateEnabled,
                negativePrompt = negativePrompt,
                historyId = historyId,
                mode = mode,
            )
        }
    }
}
