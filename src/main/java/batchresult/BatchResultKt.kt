/*
 * Renders the batch upscale result screen in Compose. BatchUpScaleResult collects the view model's
 * UI state, wires the top bar's back, save and share callbacks, and hands the state to
 * screenContent. screenContent uses loadingContent to pick between a placeholder layout
 * (loadingState) and the result layout (dataContent). dataContent shows the selected image large
 * with a fading "Image Saved" toast, a row of thumbnails and a save-all button. One MutableState,
 * shared with the view model, controls the toast, and user actions go back as view model calls.
 */
package batchresult

import android.graphics.BitmapFactory
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import com.prinolix.batch_upscale.ui.btachresult.BatchUpScaleResultViewModel
import com.mirator.drawai.R
import app.progress.ImagePreviewDialog
import app.ui.text.semiBoldText
import app.ui.systembars.AppColors
import app.ui.systembars.colors
import batch.BatchResultUiModel
import ui.state.TopBarState

/**
 * The view model defaults to one supplied by Hilt. modifierWithSpacing is shared by the
 * placeholder and the result layouts, so both fill the screen with the same background and 16 dp
 * side padding.
 */
@Composable
fun BatchUpScaleResult(
    topBarState: TopBarState,
    triggerTopLevelEvents: (Boolean) -> Unit,
    viewModel: BatchUpScaleResultViewModel = hiltViewModel(),
    passImageUriToShare: (String) -> Unit,
    onBackClick: () -> Unit,
) {
    // Reading the collected value here subscribes this composable to the state flow, so each new
    // state recomposes it and rebuilds the callbacks below.
    var currentResultUiTest = viewModel.uiState.collectAsState().value
    val modifierWithSpacing = Modifier
        .fillMaxSize()
        .background(
            color = MaterialTheme.colors().background
        )
        .padding(horizontal = 16.dp)

    // This is reassigned on every recomposition, so the top bar always calls the latest
    // onBackClick passed in.
    topBarState.onBackClick = { onBackClick() }
    // The MutableState object is kept, not just delegated, so the same instance can go to the view
    // model below while showPreviewDialog reads and writes it here. dataContent receives it as
    // showSavedToast.
    val showPreviewDialogState = remember { mutableStateOf(false) }
    var showPreviewDialog by showPreviewDialogState
    // The Unit key runs this once while the screen stays in composition, so the listeners are not
    // set up again on recomposition.
    LaunchedEffect(Unit) {
        viewModel.setupViewModelListeners(topBarState , showPreviewDialogState)
    }
    // Save and share both go through onAction with SaveSelectedImage; the boolean is false for
    // save and true for share.
    screenContent(
        uiState = currentResultUiTest,
        onCancelProgress = { viewModel.cancelUpscaling(triggerTopLevelEvents) },
        retryUpscaling = viewModel::retryUpscaling,
        hasImages = { state ->
            dataContent(
                modifier = modifierWithSpacing,
                topBarState = topBarState,
                showSavedToast = showPreviewDialog,
                passImageUriToShare = passImageUriToShare,
                uiState = state,
                hideToast = { showPreviewDialog = false },
                onImageClick = { viewModel.selectImage(it) },
                onSaveClick = { viewModel.onAction(SaveSelectedImage(it, false)) },
                onShareClick = { viewModel.onAction(SaveSelectedImage(it, true)) },
                onButtonClick = { viewModel.saveImages() }
            )
        },
        modifier = modifierWithSpacing
    )
}

/**
 * Only the loading flag and the state's type decide what appears. A state that is neither loading
 * nor HasImagesState renders nothing.
 */
@Composable
fun screenContent(
    uiState: ResultUiState,
    onCancelProgress: () -> Unit,
    retryUpscaling: () -> Unit,
    hasImages : @Composable  (HasImagesState) -> Unit,
    modifier: Modifier
) {
    // A NoImagesState whose isLoading() is true shows the placeholder. A HasImagesState never
    // does, even while saving, because saving progress is shown on the button instead.
    val loading = when (uiState) {
        is HasImagesState -> false
        is NoImagesState -> uiState.isLoading()
        else -> false
    }

    loadingContent(
        showLoading = loading,
        loadingContent = {
            loadingState(modifier = modifier)
        },
        screenContent = {
            if (uiState is HasImagesState) hasImages(uiState)
        }
    )
}

/**
 * This is a plain switch between two slots with no transition, so a change swaps the content at
 * once.
 */
@Composable
fun loadingContent(
    showLoading: Boolean,
    loadingContent: @Composable () -> Unit,
    screenContent: @Composable () -> Unit
) {
    when (showLoading) {
        true -> loadingContent()
        false -> screenContent()
    }
}

/**
 * Builds the result layout for a HasImagesState and also pushes the save and share actions into
 * the top bar.
 */
@Composable
fun dataContent(
    modifier: Modifier,
    topBarState: TopBarState,
    showSavedToast: Boolean,
    uiState: HasImagesState,
    hideToast: () -> Unit,
    onImageClick: (BatchResultUiModel) -> Unit,
    onButtonClick: () -> Unit,
    passImageUriToShare: (String) -> Unit,
    onSaveClick: (BatchResultUiModel) -> Unit,
    onShareClick: (BatchResultUiModel) -> Unit
) {
    // Reassigned on each recomposition so the lambdas capture the current selectedImageModel. A
    // top-bar save therefore acts on whichever image is selected at that moment.
    topBarState.run {
        this.onSaveClick = { onSaveClick(uiState.selectedImageModel) }
        this.onShareClick = { onShareClick(uiState.selectedImageModel) }
    }

    // This preview flag is local to dataContent and starts false again whenever dataContent
    // re-enters composition.
    var isPreviewEnabled by remember { mutableStateOf(false) }
    if (isPreviewEnabled) {
        // The selected image's value is decoded here as a file path, while AsyncImage below takes
        // the same value as its model.
        ImagePreviewDialog(
            bitmap = BitmapFactory.decodeFile(uiState.selectedImageModel.image),
            onDismiss = { isPreviewEnabled = false }
        )
    }

    // Keyed on the URI string, so the effect re-runs only when the string changes. An empty string
    // means there is nothing to share, and the same URI emitted twice in a row does not fire
    // again.
    LaunchedEffect(uiState.imageUriToShare) {
        if (uiState.imageUriToShare.isNotEmpty()) passImageUriToShare(uiState.imageUriToShare)
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(44.dp))
        // 328 dp tall, matching the placeholder in loadingState, so the layout keeps its positions
        // when loading ends.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(328.dp)
                .clip(RoundedCornerShape(18.dp))
                .background(
                    color = MaterialTheme.colors().background
                )
        ) {

            // Tapping the image sets isPreviewEnabled, which opens the full-screen preview above.
            AsyncImage(
                model = uiState.selectedImageModel.image,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .clickable { isPreviewEnabled = true }, contentScale = ContentScale.Fit,
            )
            // Animatable is remembered inside this branch, so each time the toast turns on it
            // starts again at full opacity. animateTo suspends until the fade ends, and only then
            // does hideToast clear the shared state. If the toast leaves composition first, the
            // coroutine is cancelled and hideToast is not called.
            if (showSavedToast) {
                val fadeInOut = remember {
                    Animatable(1f)
                }
                // Fades the toast out, then hides it
                LaunchedEffect(Unit) {
                    fadeInOut.animateTo(0f)
                    hideToast()
                }
                // The alpha follows the animated value, and align centres the toast over the image
                // in the enclosing Box.
                Row(
                    modifier = Modifier
                        .alpha(fadeInOut.value)
                        .clip(RoundedCornerShape(20.dp))
                        .background(
                            color = AppColors.toastBackground
                        )
                        .padding(
                            start = 12.dp,
                            top = 8.dp,
                            end = 14.dp,
                            bottom = 8.dp,
                        )
                        .align(Alignment.Center),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.success_check_green),
                        contentDescription = ""
                    )
                    semiBoldText(
                        modifier = Modifier.padding(start = 6.dp),
                        fontSize = 16.sp,
                        color = AppColors.toastText,
                        text = "Image Saved",
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(50.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ) {
            // BatchResultItem(uiState, onImageClick) returns a function that is called with the
            // item scope and the index. The surrounding Row centres the list when the thumbnails
            // fit.
            LazyRow {
                // One cell per picture; the selected one carries a tick.
                items(uiState.imagesList.size) { index ->
                    BatchResultItem(uiState, onImageClick)(this, index)
                }
            }
        }

        Spacer(modifier = Modifier.height(20.dp))

        // Passing showIndicator as true keeps the button enabled here. The tick comes from
        // allImagesSaved and the spinner from isSavingImagesInBatch.
        saveButton(
            showIndicator = true,
            showCheckedIcon = uiState.allImagesSaved,
            isLoading = uiState.isSavingImagesInBatch,
            onClick = { onButtonClick() }
        )
    }
}


/**
 * Here showIndicator only sets the button's enabled state.
 */
@Composable
fun saveButton(
    showIndicator: Boolean,
    showCheckedIcon: Boolean = false,
    isLoading: Boolean = false,
    onClick: () -> Unit
) {

    // Choose the icon based on whether the images are saved

    val icon: Painter =

        if (showCheckedIcon) painterResource(R.drawable.ic_tick)
        else painterResource(R.drawable.ic_save)

    // The label checks the flags in order: saved, then saving, then save all. If showCheckedIcon
    // and isLoading are both true, the label is R.string.savedd but the spinner still shows,
    // because the icon branch checks only isLoading.
    val buttonText =
        if (showCheckedIcon) stringResource(R.string.savedd)
        else if (isLoading) stringResource(R.string.saving)
        else stringResource(R.string.save_all)

    // The clip and the button shape both use 16 dp so their corners line up.
    Button(

        onClick = { onClick() },
        modifier = Modifier.clip(RoundedCornerShape(16.dp))
            .fillMaxWidth()
            .height(54.dp),
        enabled = showIndicator,
        shape = RoundedCornerShape(16.dp), // Rounded corners
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colors().buttonContainer, // Background color
        ),

        ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center

        ) {
            // The spinner is the same 24 dp as the icon, so the label does not move when loading
            // starts or stops.
            if (isLoading) {
                Box{
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        strokeWidth = 3.dp
                    )
                }
            } else {
                // Display the save/tick icon

                Image(
                    painter = icon,
                    contentDescription = "icon_check_or_save",
                    modifier = Modifier.size(24.dp)
                )
            }

            Spacer(modifier = Modifier.width(4.5.dp))

            Text(
                text = buttonText,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * Uses the same spacer and box sizes as dataContent (44, 328, 50 and 20 dp), so the real content
 * appears in the same positions.
 */
@Composable
fun loadingState(modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(44.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(328.dp)
                .clip(RoundedCornerShape(18.dp))
                .background(
                    color = MaterialTheme.colors().background
                )
        )
        Spacer(modifier = Modifier.height(50.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ) {
            // A single 120 by 62 dp grey cell stands in for the thumbnail row.
            Box(
                modifier = Modifier
                    .padding(4.dp)
                    .width(120.dp)
                    .height(62.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(
                        color = AppColors.placeholder
                    )
            )
        }

        Spacer(modifier = Modifier.height(20.dp))
        // With showIndicator false the button is disabled. The defaults give the save icon and the
        // R.string.save_all label.
        saveButton(showIndicator = false, onClick = {})
    }
}
