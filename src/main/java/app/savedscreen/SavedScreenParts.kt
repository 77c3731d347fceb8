package app.savedscreen

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.compose.wrappers.ScreenAction
import app.event.NavEvent
import com.bumptech.glide.d_2
import com.garrinix.presentation.common.screens.saved.SavedViewModel
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import ui.ClickActions
import ui.state.TopBarState

/**
 * On entry: a picture that is not saved yet is handed to the view model as a save request in the
 * current save format; a saved one is left alone.
 */
suspend fun ResetEvent(savedViewModel: SavedViewModel, sharedViewModel: SingleSharedViewModel) = coroutineScope {
    if (!d_2.shownImageAt(sharedViewModel, d_2.selectedImagePosition(sharedViewModel)).saved) {
        launch {
            val format = sharedViewModel.uiState.value.currentSaveFileType
            savedViewModel.handleAction(SaveImage(d_2.shownImageAt(sharedViewModel, d_2.selectedImagePosition(sharedViewModel)).bitmap, format))
        }
    }
}

/**
 * The top bar of the saved screen: back closes it (Reset) and done leaves it (SS_DONE), both only
 * while no save runs; each marks [newProjectClicked] first.
 */
fun TopAppBarHandling(
    topAppBarState: TopBarState,
    savedViewModelState: State<SaveScreenUiState>,
    sendEvent: (NavEvent) -> Unit,
    newProjectClicked: MutableState<Boolean>,
    savedScreenViewModel: SavedViewModel,
) {
    topAppBarState.onBackClick = ScreenAction(savedViewModelState, sendEvent, 7, newProjectClicked)
    topAppBarState.onDoneClick = ClickActions(savedViewModelState, savedScreenViewModel, sendEvent, newProjectClicked)
}

/** The new-project button: logged as SS_DONE, and the saved screen is done. */
fun newProjectClickEvent(savedViewModel: SavedViewModel): NavEvent {
    savedViewModel.handleAction(SendAnalyticsEvent("SS_DONE"))
    return event.SavedScreen
}

/** One share target's icon; a tap shares the current picture with [shareText] to that target. */
@Composable
fun ShareOptionButton(
    shareOptionItem: ShareOptionItem,
    savedViewModel: SavedViewModel,
    context: Context,
    generateScreenSharedVM: SingleSharedViewModel,
    shareText: String,
) {
    // The analytics index of the target: Instagram, Facebook, Pinterest, WhatsApp; others none.
    val index = when (shareOptionItem.optionType) {
        ShareOptionItem.Instagram -> 0
        ShareOptionItem.Facebook -> 1
        ShareOptionItem.Pinterest -> 2
        ShareOptionItem.Whatsapp -> 3
        else -> -1
    }
    Image(
        painter = painterResource(id = shareOptionItem.icon),
        contentDescription = "Share",
        modifier = Modifier
            .size(48.dp)
            .clickable(onClick = ShareActionLambda(index, savedViewModel, shareOptionItem, context, generateScreenSharedVM, shareText)),
    )
}
