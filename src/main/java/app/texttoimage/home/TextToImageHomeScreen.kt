/*
 * Builds the text-to-image home screen in Compose. TextToImageHomeScreen gets a shared view model
 * and a screen view model, using Hilt when none is passed in. It collects their state and passes
 * plain values and callbacks to HomeScreenContent, which draws the two-column grid and whichever
 * sheets are open. Most user actions come back through onEventTrigger to
 * sharedViewModel.onHomeEvent, together with the screen view model. The dialog to show is chosen
 * from uiState.dialog after the content is composed.
 */
package app.texttoimage.home

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.renlalio.presentation.text.screens.home.TextToImageHomeViewModel
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import com.bumptech.glide.f_2
import com.mirator.drawai.R
import app.ui2.BottomSheetStyles
import app.ui2.BottomSheetCustom
import app.ui2.rememberCustomSheetState
import app.ui2.BottomSheetModels
import app.ui2.DrataNiaBottomSheet
import dialogs.ContentWarningDialog
import dialogs.InspirationDialog
import dialogs.LimitReachedDialog
import dialogstate.ShowErrorDialog
import dialogstate.ShowInspirationDialog
import dialogstate.ShowLimitDialog
import dialogstate.ShowWarningDialog
import errors.ErrorDialog
import events.NavigateBack
import events.OpenGeneration
import genie.GenieBottomSheet
import hints.HintPager
import loading.LoadingDialog
import app.imagegen.AspectRatio
import app.imagegen.Style
import app.imagegen.ImageModel
import app.imagegen.Inspirations
import app.imagegen.PremiumFeatures
import state.BottomSheetUiState
import app.event.NavEvent
import core.HomeUiState
import app.tags.sheet.TagsBottomSheet
import theme.appColors
import ui.state.TopBarState
import kotlinx.coroutines.launch

/**
 * Draws the home grid and its sheets from the values it is given. The only state it keeps itself
 * is the showDrataNia flag, so every other open or closed sheet is controlled by the caller's
 * flags.
 */
@Composable
fun HomeScreenContent(
    style: Style?,
    prompt: String,
    bannedWords: List<String>,
    negativePrompt: String,
    onEventTrigger: (HomeAction) -> Unit,
    isPremium: Boolean = false,
    count: Int,
    inspirations: List<Inspirations>,
    stylesList: List<Style>,
    aspectRatioList: List<AspectRatio>,
    gridState: LazyGridState,
    advancedSettingsState: HomeUiState,
    bottomSheetUiState: BottomSheetUiState,
    drataNiaEvents: (DrataNiaEvent) -> Unit,
    seed: Long?,
    cfgStrength: Float,
    isLoading: Boolean,
    showHint: Boolean,
    isLocked: Boolean,
    steps: Float,
    showStylesBottomSheet: Boolean,
    showModelsBottomSheet: Boolean,
    onRandomPromptGeneratorClick: () -> Unit,
    openTagsBottomSheet: () -> Unit,
    selectedTagsList: List<String>,
    genieBottomSheetState: HomeViewState,
    dismissGenieBottomSheet: () -> Unit,
    imageModel: ImageModel?,
    modelsList: List<ImageModel>? = null,
    onModelClick: () -> Unit = {},
    onStyleClick: (Style) -> Unit = {},
    onStyleInfoClick: (Style) -> Unit = {},
    premiumFeatures: PremiumFeatures,
) {
    // Premium users may write longer prompts
    val maxPromptLength = if (isPremium) 700 else 500
    // Example: a free user has a limit of 500. A 2-character prompt disables Generate, and so does
    // a 600-character prompt. For a premium user the 600-character prompt passes, as long as the
    // negative prompt is at most 700 characters and nothing is generating.
    val isGenerateEnabled =
        prompt.length in 3..maxPromptLength && negativePrompt.length <= maxPromptLength && !isLoading
    // Clear is disabled while a generation runs, even if the prompt has text.
    val isClearEnabled = prompt.isNotEmpty() && !isLoading
    // This flag is held with remember, not in a view model, so it goes back to false when this
    // composable leaves composition.
    var showDrataNia by remember { mutableStateOf(false) }

    // When no style is selected, the sheet gets id 0 as the selected style.
    if (showStylesBottomSheet) {
        BottomSheetStyles(
            { onEventTrigger(HomeScreenEvent.HideStylesBottomSheet) },
            {
                // The caller's onStyleClick runs before the SelectStyle event. In
                // TextToImageHomeScreen this means the screen view model is told first, then the
                // shared one.
                onStyleClick(it)
                onEventTrigger(HomeScreenEvent.SelectStyle(it))
            },
            { onStyleInfoClick(it) },
            style?.id ?: 0,
            stylesList,
            isPremium,
            { onEventTrigger(HomeScreenEvent.StylesPremiumClick) },
        )
    }

    // The selected id is null when no model is chosen. modelsList is null unless the caller passes
    // one.
    if (showModelsBottomSheet) {
        BottomSheetModels(
            { onEventTrigger(HomeScreenEvent.HideModelsBottomSheet) },
            { onEventTrigger(HomeScreenEvent.SelectModel(it)) },
            imageModel?.id,
            modelsList,
            isPremium,
            { onEventTrigger(HomeScreenEvent.ModelsPremiumClick) },
        )
    }

    // The sheet state is created outside the if, so it stays in composition while the advanced
    // settings are hidden.
    val advancedSettingsSheetState = rememberCustomSheetState()
    if (advancedSettingsState.showAdvancedSettings) {
        val title = stringResource(R.string.advanced_settings)
        // Dragging is turned off, so the sheet is closed through the HideAdvancedSettings
        // callback.
        BottomSheetCustom(
            advancedSettingsSheetState,
            { onEventTrigger(HomeScreenEvent.HideAdvancedSettings) },
            title,
            R.drawable.config_icon,
            isDraggable = false,
        ) {
            // Gets the same maxPromptLength as the prompt field, so the negative prompt uses the
            // same limit as the Generate check.
            AdvancedSettingsContent(
                advancedSettingsState,
                imageModel,
                isPremium,
                count,
                maxPromptLength,
                negativePrompt,
                onEventTrigger,
                cfgStrength,
                steps,
                seed,
                aspectRatioList,
                showHint,
                isLocked,
                premiumFeatures,
            )
        }
    }

    // Opened from the grid through onDrataNiaClick. Dismissing it only clears the local flag.
    // Using or deleting a prompt goes to drataNiaEvents.
    if (showDrataNia) {
        DrataNiaBottomSheet(
            bottomSheetUiState,
            { showDrataNia = false },
            { drataNiaEvents(DrataNiaEvent.UsePrompt(it)) },
            { drataNiaEvents(DrataNiaEvent.DeletePrompt(it)) },
        )
    }

    // Always composed. Whether it shows depends on genieBottomSheetState.isVisible.
    GenieBottomSheet(
        isVisible = genieBottomSheetState.isVisible,
        onDismiss = { dismissGenieBottomSheet() },
    )

    Column(
        modifier = Modifier
            .background(MaterialTheme.appColors.background)
            .fillMaxSize()
    ) {
        // The grid uses two fixed columns with 16dp gaps. The caller owns gridState, so code
        // outside this function can scroll it.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            state = gridState,
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Gets the prompt limit and the enable flags worked out above. Its DrataNia click only
            // sets the local flag.
            homeScreenItems(
                inspirations = inspirations,
                prompt = prompt,
                bannedWords = bannedWords,
                onEventTrigger = onEventTrigger,
                openTagsBottomSheet = openTagsBottomSheet,
                maxPromptLength = maxPromptLength,
                selectedTagsList = selectedTagsList,
                onModelClick = onModelClick,
                onDrataNiaClick = { showDrataNia = true },
                onRandomPromptGeneratorClick = onRandomPromptGeneratorClick,
                isPremium = isPremium,
                isLoading = isLoading,
                advancedSettingsState = advancedSettingsState,
                style = style,
                imageModel = imageModel,
                premiumFeatures = premiumFeatures,
                showHint = showHint,
                isLocked = isLocked,
                isClearEnabled = isClearEnabled,
                isGenerateEnabled = isGenerateEnabled,
                negativePrompt = negativePrompt,
                aspectRatioList = aspectRatioList,
                count = count,
                cfgStrength = cfgStrength,
                steps = steps,
                seed = seed,
            )
        }
    }
}

/**
 * Connects the two view models to HomeScreenContent and shows the current dialog on top.
 */
@Composable
fun TextToImageHomeScreen(
    sharedViewModelOrNull: SingleSharedViewModel? = null,
    viewModelOrNull: TextToImageHomeViewModel? = null,
    topBarState: TopBarState,
    title: String? = null,
    topLevelEvents: (NavEvent) -> Unit,
) {
    // When the caller passes null for either view model, that one is resolved through
    // hiltViewModel.
    val sharedViewModel = sharedViewModelOrNull ?: hiltViewModel()
    val viewModel = viewModelOrNull ?: hiltViewModel()
    // This activity is passed to observeGeneration and observeEvents.
    val activity = f_2.findActivity(LocalContext.current)
    val coroutineScope = rememberCoroutineScope()
    val sharedState = sharedViewModel.sharedState.collectAsState().value
    // gridState is remembered here so the inspiration dialog can scroll the grid to the top after
    // an inspiration is used.
    val gridState = remember { LazyGridState() }
    // Runs once when the screen enters composition and reports the title to the shared view model.
    LaunchedEffect(Unit) {
        sharedViewModel.onScreenOpened(title)
    }
    // Keyed on showStylesBottomSheet, so loadStyles runs on the first composition and again each
    // time the sheet opens or closes.
    LaunchedEffect(viewModel.uiState.value.showStylesBottomSheet) {
        sharedViewModel.loadStyles()
    }

    // The system back press is taken over and sent out as NavigateBack.
    BackHandler {
        topLevelEvents(NavigateBack)
    }
    val uiState = viewModel.uiState.value
    val panelState = sharedViewModel.panelState.collectAsState().value
    // Kept as a State object. Its value is read in the check below.
    val showLoadingDialog = viewModel.showLoadingDialog.collectAsState()
    val genieBottomSheetState = viewModel.genieBottomSheetState.collectAsState().value
    val shouldNavigate = sharedViewModel.navigationState.shouldNavigate
    val bottomSheetUiState = sharedViewModel.bottomSheetUiState.value
    val hintPages = viewModel.hintPages.value
    // Starts as true and becomes false once the pager is dismissed. The pager also needs
    // hintPages.isEnabled to be true.
    val showHintPages = remember { mutableStateOf(true) }

    // Back press and taps outside the dialog do not close it. Its onDismissRequest calls
    // hideLoadingDialog.
    if (showLoadingDialog.value) {
        LoadingDialog(
            onDismissRequest = { viewModel.hideLoadingDialog() },
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        ) {
            CircularProgressIndicator()
        }
    }

    if (showHintPages.value && hintPages.isEnabled) {
        // The hint pager has a fixed height of 271dp.
        HintPager(
            Modifier
                .height(271.dp)
                .fillMaxWidth(),
            hintPages,
            true,
            onDismiss = {
                showHintPages.value = false
                viewModel.onHintsShown()
            },
        )
    }

    val selectedTags = sharedViewModel.panelState.collectAsState().value.selectedTags
    // Checked during composition. OpenGeneration is sent first, and then the shared view model is
    // told the navigation was handled.
    if (shouldNavigate) {
        topLevelEvents(OpenGeneration)
        sharedViewModel.onNavigationHandled()
    }

    // Always composed. panelState controls what the tags sheet shows. Tag clicks, clearing and
    // hiding all go to the shared view model.
    TagsBottomSheet(
        panelState,
        selectedTags,
        { sharedViewModel.onTagClick(it) },
        { sharedViewModel.clearSelectedTags() },
        { sharedViewModel.hideTagsPanel() },
    )
    // Both effects are keyed on Unit, so each runs once per entry into composition.
    LaunchedEffect(Unit) {
        sharedViewModel.observeGeneration(viewModel, activity)
    }
    LaunchedEffect(Unit) {
        // Receives the sharedState and selectedTags values from the composition where this effect
        // starts.
        viewModel.observeEvents(sharedState, topBarState, topLevelEvents, activity, sharedViewModel, selectedTags)
    }

    // Null when no style in the list has the selected id. HomeScreenContent then shows the style
    // sheet with id 0 selected.
    val selectedStyle =
        sharedState.styles.firstOrNull { it.id == sharedState.selectedStyleId }

    // isPremium and isLocked both come from premiumManager.isPremium() and are always opposite.
    // showHint comes from showHighResDisclaimer. isLoading comes from isGenerating.
    HomeScreenContent(
        style = selectedStyle,
        prompt = sharedState.prompt,
        bannedWords = sharedState.bannedWords as List<String>,
        negativePrompt = sharedState.negativePrompt,
        onEventTrigger = { sharedViewModel.onHomeEvent(it, viewModel) },
        isPremium = viewModel.premiumManager.isPremium(),
        count = sharedState.imageCount,
        inspirations = sharedViewModel.inspirations,
        stylesList = sharedState.styles,
        aspectRatioList = sharedState.aspectRatios,
        gridState = gridState,
        advancedSettingsState = viewModel.advancedSettingsState.value,
        bottomSheetUiState = bottomSheetUiState,
        drataNiaEvents = { sharedViewModel.onPromptHistoryEvent(it) },
        seed = sharedState.seed,
        cfgStrength = sharedState.cfgStrength,
        isLoading = sharedState.isGenerating,
        showHint = sharedState.showHighResDisclaimer,
        isLocked = !viewModel.premiumManager.isPremium(),
        steps = sharedState.steps,
        showStylesBottomSheet = uiState.showStylesBottomSheet,
        showModelsBottomSheet = uiState.showModelsBottomSheet,
        onRandomPromptGeneratorClick = { sharedViewModel.generateRandomPrompt() },
        openTagsBottomSheet = { sharedViewModel.openTagsPanel() },
        selectedTagsList = selectedTags,
        genieBottomSheetState = genieBottomSheetState,
        dismissGenieBottomSheet = { viewModel.hideGenieBottomSheet() },
        imageModel = sharedState.selectedModel,
        modelsList = sharedState.models,
        onModelClick = { sharedViewModel.onModelClick() },
        onStyleClick = { viewModel.onStyleClick(it) },
        onStyleInfoClick = { sharedViewModel.onStyleInfoClick(it) },
        premiumFeatures = uiState.premiumFeatures,
    )

    // The dialog is chosen after the content is composed. Any case not listed shows no dialog.
    when (val dialog = uiState.dialog) {
        is ShowLimitDialog -> {
            LimitReachedDialog({ viewModel.onLimitDialogConfirm() }, { viewModel.dismissDialog() })
        }
        is ShowErrorDialog -> {
            ErrorDialog(onDismiss = { viewModel.dismissDialog() })
        }
        is ShowInspirationDialog -> {
            // dialog.index selects an entry in sharedViewModel.inspirations.
            InspirationDialog(
                sharedViewModel.inspirations[dialog.index],
                { viewModel.dismissDialog() },
                {
                    // The steps run in order inside a coroutine because animateScrollToItem
                    // suspends. First the inspiration is used, then the dialog closes, then the
                    // grid scrolls back to its first item.
                    coroutineScope.launch {
                        sharedViewModel.useInspiration(dialog.index)
                        viewModel.dismissDialog()
                        gridState.animateScrollToItem(0)
                    }
                },
            )
        }
        is ShowWarningDialog -> {
            ContentWarningDialog({ viewModel.onWarningDialogConfirm() }, { viewModel.dismissDialog() })
        }
        // Both PremiumDialog and PaywallEntry.instance open the same premium carousel dialog.
        app.progress.PremiumDialog, progress.PaywallEntry.instance -> {
            app.premium.carousel.PremiumDialog(onDismiss = { viewModel.dismissDialog() })
        }
        else -> {}
    }
}
