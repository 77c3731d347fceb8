/*
 * Builds the image-generation home screen in Jetpack Compose. DrasaRiaHomeScreen reads state from
 * a shared view model and a screen view model, starts one-shot effects and wires callbacks.
 * DrasaRiaHomeScreenContent then derives validity flags, decides which bottom sheets are shown and
 * lays out a two-column grid. State flows down as plain parameters, and user actions flow back up
 * through lambdas built from numeric action codes by factory helpers. The error dialog is chosen
 * by the runtime type of uiState.showErrorDialog.
 */
package app.drasaria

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
import callbacks.CallbackFactory
import com.renlalio.presentation.image.screens.home.DrasaRiaHomeViewModel
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import com.mirator.drawai.R
import app.util.AppUtils
import app.dialogs.InspirationDialog as InspirationSelected
import errors.LimitExceeded
import errors.NoInternet
import errors.PremiumRequired
import app.event.PromptGeneratorEvent
import app.event.Back
import app.event.NavEvent
import androidx.compose.material3.SheetValue
import callbacks.LambdaFactory
import app.imagegen.ImageModel
import app.imagegen.Inspirations
import app.imagegen.Mode
import app.imagegen.Style
import app.lambdas.DispatchLambda
import app.dialog.HintPageList
import app.premium.carousel.PremiumDialog
import app.advancedsettings.UiState
import app.ui2.BottomSheetCustom
import app.ui2.BottomSheetStyles
import app.ui2.DrataNiaBottomSheet
import sheets.showBottomSheetModels
import state.BottomSheetUiState
import status.StatusHandler
import app.ui.systembars.ThemeColors.colorsOf
import ui.state.TopBarState

@Composable
fun DrasaRiaHomeScreen(
    sharedViewModel: SingleSharedViewModel = hiltViewModel<SingleSharedViewModel>(),
    viewModel: DrasaRiaHomeViewModel = hiltViewModel<DrasaRiaHomeViewModel>(),
    topBarState: TopBarState,
    initialPrompt: String? = null,
    remixImagePath: String,
    topLevelEvents: (NavEvent) -> Unit
) {
    // Because the key is Unit, this effect runs once when the screen enters composition and is not
    // restarted on recomposition; ScreenInit is the only place that receives initialPrompt.
    LaunchedEffect(
        key1 = Unit
    ) { ScreenInit(sharedViewModel, initialPrompt, null).invoke(this, null) }
    val context = LocalContext.current
    val activity = com.bumptech.glide.f_2.findActivity(context)
    val scope = rememberCoroutineScope()
    // remember keeps the same LazyGridState across recompositions, so scroll position is not
    // reset; the same instance is later handed to the inspiration dialog's action along with the
    // coroutine scope.
    val gridState = remember { LazyGridState() }
    // Keyed on showStylesBottomSheet: each change of that flag cancels the running RefreshJob and
    // launches a new one, while recompositions that leave the flag unchanged do not restart it.
    LaunchedEffect(
        viewModel.uiState.value.showStylesBottomSheet
    ) { RefreshJob(sharedViewModel, null).invoke(this, null) }
    // Remembered per topLevelEvents, so BackHandler gets the same lambda until the navigation
    // callback itself changes; a system back press sends Back.INSTANCE.
    val onBACKCLICK = remember(topLevelEvents) {
        {
            topLevelEvents(Back.INSTANCE)
        }
    }

    BackHandler(
        onBack = onBACKCLICK
    )

    // setOnBackClick runs on every recomposition, but it always receives this remembered lambda,
    // which is rebuilt only when topLevelEvents changes.
    val onTopBarBack = remember(topLevelEvents) { LambdaFactory.create(topLevelEvents, 1) }
    topBarState.setOnBackClick(onTopBarBack)
    val uiState = viewModel.uiState.value
    // collectAsState makes this composable recompose each time the shared state flow emits.
    val sharedState by sharedViewModel.sharedState.collectAsState()
    val homeScreenSettings = sharedViewModel.homeScreenSettings
    val bottomSheetUiState = sharedViewModel.bottomSheetState.value
    val remixModesState = viewModel.homeState.value
    // The status handler is composed only while showToast is true; its done and cancel actions use
    // codes 0 and 1 on the shared view model.
    if (homeScreenSettings.showToast) {
        StatusHandler(
            onDone = ViewModelActionLambda(sharedViewModel = sharedViewModel, action = 0),
            onCancel = ViewModelActionLambda(sharedViewModel = sharedViewModel, action = 1)
        )
    }
    // This runs directly in composition rather than in an effect. The event is sent and
    // clearPendingEvent is called right after, and the event is sent again on any recomposition
    // while emitGeneratorEvent stays true.
    if (homeScreenSettings.emitGeneratorEvent) {
        topLevelEvents(PromptGeneratorEvent())
        sharedViewModel.clearPendingEvent()
    }
    // The job object is the effect block itself; with a Unit key, the instance built on first
    // composition is the one that runs, and later instances are ignored.
    LaunchedEffect(key1 = Unit, RemixObserverJob(sharedViewModel = sharedViewModel, viewModel = viewModel, activity = activity))
    // HomeInitJob captures sharedState as it was at first composition; later emissions do not
    // restart this effect, so the job sees only the values captured at launch.
    LaunchedEffect(
        key1 = Unit,
        HomeInitJob(
            sharedState = sharedState,
            viewModel = viewModel,
            remixImagePath = remixImagePath,
            sharedViewModel = sharedViewModel,
            topBarState = topBarState,
            topLevelEvents = topLevelEvents
        )
    )
    // The style whose id matches the currently selected one, if any
    val selectedStyle = (sharedState.stylesList as List<Style>).find { it.id == sharedState.selectedStyleId }
    // Everything is passed as plain values and callbacks. drataNiaEvents and onImageClick come
    // from SharedViewModelCallbacks with indexes 0 and 1, and onInfoClick builds a DispatchLambda
    // with code 3 on each call.
    DrasaRiaHomeScreenContent(
        selectedStyle = selectedStyle,
        selectedMode = sharedState.selectedMode,
        prompt = sharedState.prompt,
        bannedWords = sharedState.bannedWords as List<String>,
        negativePrompt = sharedState.negativePrompt,
        onEventTrigger = HomeEventHandler(sharedViewModel = sharedViewModel, viewModel = viewModel),
        isPremium = viewModel.subscriptionListener.isPremium(),
        selectedAspectRatio = sharedState.selectedAspectRatio,
        inspirations = sharedViewModel.inspirations,
        gridState = gridState,
        bitmap = sharedState.melbeRaImageBitmap,
        remixStrength = sharedState.remixStrength,
        advancedSettingsState = viewModel.advancedSettings.value,
        remixModesState = remixModesState,
        drataNiaEvents = SharedViewModelCallbacks(sharedViewModel = sharedViewModel, index = 0),
        bottomSheetUiState = bottomSheetUiState,
        cfgStrength = sharedState.cfgStrength,
        seed = sharedState.seed,
        onInfoClick = { DispatchLambda(viewModel, 3)(it) },
        promptError = sharedState.promptError,
        showStylesBottomSheet = uiState.showStylesBottomSheet,
        showModelBottomSheet = uiState.showModelBottomSheet,
        styleList = sharedState.stylesList as List<Style>,
        modelsList = sharedState.modelsList as List<ImageModel>,
        selectedModel = sharedState.selectedModel,
        onImageClick = SharedViewModelCallbacks(sharedViewModel = sharedViewModel, index = 1)
    )
    // Picks a dialog by the runtime type of showErrorDialog; any other value, including null,
    // shows nothing. Each dialog button maps to its own RemixActionDispatcher code: 0, 1, 2, 3, 6
    // or 7.
    when (val dialog = uiState.showErrorDialog) {
        is NoInternet -> {
            AppUtils.noInternetDialog(
                onReloadClick = RemixActionDispatcher(viewModel = viewModel, action = 0),
                onCancelClick = RemixActionDispatcher(viewModel = viewModel, action = 1)
            )
        }

        is PremiumRequired -> {
            PremiumDialog(
                onDismiss = RemixActionDispatcher(viewModel = viewModel, action = 2)
            )
        }

        is InspirationSelected -> {
            // dialog.index must lie within sharedViewModel.inspirations, since List.get throws
            // IndexOutOfBoundsException for an out-of-range index.
            AppUtils.inspirationDialog(
                inspirations = sharedViewModel.inspirations.get(dialog.index),
                onDismiss = RemixActionDispatcher(viewModel = viewModel, action = 3),
                onTryInSandboxClick = HomeActionLambda(scope = scope, sharedViewModel = sharedViewModel,dialog = dialog,viewModel = viewModel, gridState = gridState , action = 0)
            )
        }

        is LimitExceeded -> {
            AppUtils.limitExceededDialog(
                onDoneClick = RemixActionDispatcher(viewModel = viewModel, action = 6),
                onCancelClick = RemixActionDispatcher(viewModel = viewModel, action = 7)
            )
        }

        else -> {}
    }
}
/**
 * Keeps no state of its own apart from the local sheet flag; every value arrives as a parameter,
 * and every action leaves through the given event lambdas.
 */
@Composable
fun DrasaRiaHomeScreenContent(
    selectedStyle: Style?,
    selectedMode: Mode?,
    prompt: String,
    bannedWords: List<String>,
    negativePrompt: String,
    onEventTrigger: (PromptGeneratorEvent) -> Unit,
    isPremium: Boolean = false,
    selectedAspectRatio: Int,
    inspirations: List<Inspirations>,
    gridState: LazyGridState,
    bitmap: Bitmap?,
    remixStrength: Float,
    advancedSettingsState: UiState,
    bottomSheetUiState: BottomSheetUiState,
    drataNiaEvents: (PromptGeneratorEvent) -> Unit,
    cfgStrength: Float,
    seed: Long?,
    remixModesState: HintPageList,
    onInfoClick: (PromptGeneratorEvent) -> Unit,
    promptError: Boolean,
    showStylesBottomSheet: Boolean,
    showModelBottomSheet: Boolean,
    styleList: List<Style>,
    modelsList: List<ImageModel>,
    selectedModel: ImageModel? = null,
    onImageClick: (PromptGeneratorEvent) -> Unit = NoOpItemCallback
) {
    // Premium users get a longer prompt limit
    val maxLength = if (isPremium) 700 else 500
    // Worked example: with isPremium false, maxLength is 500, so a 2-character prompt fails and a
    // 600-character prompt fails. A 3 to 500 character prompt passes if a bitmap exists, the
    // negative prompt is at most 500 characters and promptError is false; for a premium user, 600
    // characters also passes.
    val isFormValid = bitmap != null &&
            prompt.length in 3..maxLength &&
            negativePrompt.length <= maxLength && !promptError

    // Looser than isFormValid: any non-empty prompt counts, with no length bounds, and the
    // negative prompt is ignored, so a 2-character prompt with a bitmap enables remix but does not
    // make the form valid.
    val isRemixEnabled = bitmap != null && prompt.isNotEmpty() && !promptError

    // Starts false on first composition. The state object is passed into ImageGridContent and into
    // the toggle lambda that dismisses the sheet, so both act on the same flag.
    val showDrataNia = remember { mutableStateOf(false) }

    // Bottom Sheet Logic
    if (showStylesBottomSheet) {
        // Each callback is remembered against the lambda it wraps, so it is rebuilt only when that
        // lambda changes. selectedIndex falls back to 0 when no style is selected.
        // toggleFavouriteStyle is routed through onImageClick, while every other action here goes
        // through onEventTrigger.
        BottomSheetStyles(
            onDismissStyleBottomSheet = remember(onEventTrigger) { LambdaFactory.create(onEventTrigger, 10) },
            selectStyle = remember(onEventTrigger) { CallbackFactory.create(onEventTrigger, 12) },
            toggleFavouriteStyle = remember(onImageClick) { CallbackFactory.create(onImageClick, 13) },
            selectedIndex = selectedStyle?.id ?: 0,
            items = styleList,
            expanded = isPremium,
            premiumStyleTapped = remember(onEventTrigger) { LambdaFactory.create(onEventTrigger, 11) }
        )
    }

    if (showModelBottomSheet) {
        // selectedModelId is null when no model is selected. Dismiss and more use LambdaFactory
        // codes 12 and 13, and selection uses CallbackFactory code 14.
        showBottomSheetModels(
            onDismiss = remember(onEventTrigger) { LambdaFactory.create(onEventTrigger, 12) },
            onModelSelected = remember(onEventTrigger) { CallbackFactory.create(onEventTrigger, 14) },
            selectedModelId = selectedModel?.uniqueId,
            models = modelsList,
            isPremium = isPremium,
            onMoreClick = remember(onEventTrigger) { LambdaFactory.create(onEventTrigger, 13) }
        )
    }

    // The title string is resolved only while the sheet is shown. The sheet content is built from
    // the current advanced settings, limits and remix values, then invoked with the hide callback
    // and SheetValue.Expanded.
    if (advancedSettingsState.showBottomSheet) {
        val advancedSettingsTitle = stringResource(R.string.advanced_settings)
        BottomSheetCustom(
            onDismiss = remember(onEventTrigger) { LambdaFactory.create(onEventTrigger, 14) },
            titleText = advancedSettingsTitle,
            deviceType = R.drawable.config_icon,
            isDraggable = false,
            sheetContent = { hide -> RemixSheetContent(advancedSettingsState, isPremium, maxLength, negativePrompt, onEventTrigger as (Any) -> Unit, remixStrength, cfgStrength, seed)(hide, SheetValue.Expanded) }
        )
    }

    if (showDrataNia.value) {
        // Shown while the local flag is true. Prompt clicks and deletions go to drataNiaEvents
        // with codes 5 and 6, and dismissal toggles the same flag through createToggle.
        DrataNiaBottomSheet(
            bottomSheetUiState = bottomSheetUiState,
            dismissBottomSheet = remember(showDrataNia) { LambdaFactory.createToggle(showDrataNia, 0) },
            onPromptClick = remember(drataNiaEvents) { CallbackFactory.create(drataNiaEvents, 5) },
            deletePrompt = remember(drataNiaEvents) { CallbackFactory.create(drataNiaEvents, 6) }
        )
    }

    // Fills the screen with the theme background; the grid is its only child.
    Column(
        modifier = Modifier
            .background(colorsOf(MaterialTheme).background)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {
        // Fixed two columns with 16dp gaps both ways. The derived maxLength, isFormValid and
        // isRemixEnabled values are passed in, so grid items use the same limits as the checks
        // above.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            state = gridState,
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            content = ImageGridContent(
                inspirations = inspirations,
                bitmap = bitmap,
                onEventTrigger = onEventTrigger,
                prompt = prompt,
                bannedWords = bannedWords,
                maxLength = maxLength,
                showDrataNia = showDrataNia,
                isPremium = isPremium,
                promptError = promptError,
                selectedStyle = selectedStyle,
                selectedModel = selectedModel,
                selectedMode = selectedMode,
                advancedSettingsState = advancedSettingsState,
                isRemixEnabled = isRemixEnabled,
                isFormValid = isFormValid,
                negativePrompt = negativePrompt,
                remixStrength = remixStrength,
                cfgStrength = cfgStrength,
                seed = seed,
                selectedAspectRatio = selectedAspectRatio
            )
        )
    }
}
