package app.result

import android.Manifest
import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import app.editor.events.SelectCollection
import app.gallery.state.FlagUpdateLambda
import app.ui2.BottomSheetCustom
import app.customize.sheet.customizeBottomSheetContent
import com.bumptech.glide.d_2
import app.editor.events.ShowDialog
import app.progress.MainScreen
import dialog.DialogType
import app.event.Reset
import app.event.NavEvent
import app.result3.ResultScreenContent
import app.result3.SelectedImage
import com.bumptech.glide.e_2
import com.garrinix.presentation.common.screens.result_screen.ResultViewModel
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import com.google.accompanist.permissions.rememberPermissionState
import kotlinx.coroutines.launch
import com.garrinix.presentation.common.dialog.feedback.FeedbackDialogViewModel
import support.Toolkit
import ui.state.TopBarState

/**
 * Route of the results screen for text-to-image (ModeRegular), remix (ModeDrasaRia) and
 * in-painting (ModeFenbeTix). The shared view model is the home screen's; styleIndex and modeIndex
 * (-1: keep) preset the edit sheet, maskImagePath and imagePath the in-painting images. The top bar
 * clicks and the handlers of the result and shared events are set up once; results go out through
 * onNavigate.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ResultScreen(
    sharedViewModel: SingleSharedViewModel,
    topBarState: TopBarState,
    styleIndex: Int,
    modeIndex: Int,
    bitmap: Bitmap?,
    maskImagePath: String?,
    imagePath: String?,
    mode: e_2,
    onNavigate: (NavEvent) -> Unit,
) {
    val viewModel = hiltViewModel<ResultViewModel>()
    val context = LocalContext.current
    val permissionState = rememberPermissionState(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    // Back from the results goes up to the home (Reset); Back itself is the top level's "leave the app".
    val onBack: () -> Unit = { onNavigate(Reset.INSTANCE) }
    // Result events of the view model go to ResultActionHandler until the screen leaves.
    LaunchedEffect(Unit) {
        resultScreenAdSetup(
            styleIndex, viewModel, imagePath ?: "", maskImagePath ?: "", modeIndex, topBarState,
            context, sharedViewModel, ResultActionDispatcher(viewModel, 13), permissionState, mode,
            { onNavigate(it as NavEvent) }, onBack
        )
    }
    LaunchedEffect(Unit) {
        sharedStateCollector(viewModel, sharedViewModel, onBack)
    }
    // The top bar's back asks for the main screen (ResultActionDispatcher 4 to 6): the results close.
    if (viewModel.uiState.errorDialogToShow == MainScreen) {
        LaunchedEffect(Unit) {
            viewModel.handleEvent(ShowDialog(DialogType))
            onBack()
        }
    }
    val state by sharedViewModel.uiState.collectAsState()
    val collectionIndex = state.selectedCollectionIndex
    val collection = sharedViewModel.imagesCollections.getOrNull(collectionIndex)
    val selectedImage = SelectedImage(
        collectionIndex,
        collection?.selectedImageIndex ?: 0,
        collection?.selectedVariationIndex ?: -1
    )
    ResultScreenContent(
        collectionsList = sharedViewModel.imagesCollections,
        selectedImage = selectedImage,
        prompt = collection?.prompt ?: state.prompt,
        onGenerateMoreClick = ResultActionDispatcher(viewModel, 10),
        // The row of thumbnails hands back the picked SelectedImage, the pager a collection index.
        onImageSelect = { picked: Any? ->
            if (picked is SelectedImage) viewModel.viewModelScope.launch { viewModel.eventChannel.emit(SelectImage(picked)) }
            else viewModel.handleEvent(SelectCollection(picked as Int))
        },
        onCustomizeClick = ResultActionDispatcher(viewModel, 11),
        onEditClick = ResultScreenAction(viewModel, sharedViewModel, 2),
        isEnabled = collection != null,
        bitmap = bitmap,
        onImagePreview = { viewModel.viewModelScope.launch { viewModel.eventChannel.emit(OpenFullScreenPreview.instance) } },
        onFeedBackClick = ResultActionDispatcher(viewModel, 13),
        // A SelectedImage comes from the row's confirmed remove: it is the current picture. The
        // pager's settled page comes as SelectCollection, the view model's own event.
        triggerUiEvents = { event: Any? ->
            if (event is SelectCollection) viewModel.handleEvent(event)
            else viewModel.viewModelScope.launch {
                viewModel.eventChannel.emit(if (event is SelectedImage) DeleteImage.instance else event as ResultEvent)
            }
        },
        topBarState = topBarState,
        // The "Feedback Submitted!" banner shows while the shared state's flag holds; its fade
        // end (changeToastState) turns the flag off again.
        onShareAll = { sharedViewModel.viewModelScope.launch(block = FlagUpdateLambda(sharedViewModel, false)) },
        showTips = state.showFeedbackToast,
    )
    // The sheets of the results, each closed by its own dispatcher code: More (generate more,
    // 18), Enhance (21) and Edit (the edited prompt generates again, 24).
    if (viewModel.uiState.showMoreBottomSheet) {
        BottomSheetCustom(onDismiss = ResultActionDispatcher(viewModel, 18)) { ResultSheetContent(viewModel, 0)(it, SheetValue.Expanded) }
    }
    if (viewModel.uiState.showEnhancedBottomSheet) {
        BottomSheetCustom(onDismiss = ResultActionDispatcher(viewModel, 21)) { ResultSheetContent(viewModel, 1)(it, SheetValue.Expanded) }
    }
    // The customise sheet (Customize, 11) closes by 14; its upscale card opens the Enhance sheet
    // (16), its face-fix card asks premium (17) of those without it. No code finds or resets a face
    // or resets the upscale here; the sheet's submit (15, bulk save) it never calls.
    if (viewModel.uiState.showCustomizeBottomSheet && collection != null) {
        BottomSheetCustom(onDismiss = ResultActionDispatcher(viewModel, 14)) {
            customizeBottomSheetContent(
                d_2.shownImageAt(sharedViewModel, d_2.selectedImagePosition(sharedViewModel)), viewModel.subscriptionListener.isPremium(),
                ResultActionDispatcher(viewModel, 14), ResultActionDispatcher(viewModel, 15), ResultActionDispatcher(viewModel, 16),
                {}, {}, {}, ResultActionDispatcher(viewModel, 17)
            )
        }
    }
    if (viewModel.uiState.showEditBottomSheet) {
        BottomSheetCustom(onDismiss = ResultActionDispatcher(viewModel, 24)) {
            StyleGridContent(viewModel, state, mode, sharedViewModel, WindowInsets.statusBars.asPaddingValues(), state.tagsList as List<Any>)(it, SheetValue.Expanded)
        }
    }
    // The feedback button (ResultActionDispatcher 13) opens the dialog, 8 closes it; the feedback
    // goes to the shared view model (ResultCallbackAdapter 0: text, kind).
    val feedbackViewModel = hiltViewModel<FeedbackDialogViewModel>()
    if (viewModel.uiState.showFeedBackDialog) {
        Toolkit.FeedbackDialog(feedbackViewModel, ResultActionDispatcher(viewModel, 8), onSubmit = ResultCallbackAdapter(sharedViewModel, 0))
    }
}
