/*
 * Shows the result screen after an image is saved: a centred progress bar while the saved-screen
 * state reports laoding, then the image preview, a fading saved badge, share buttons and a
 * new-project button. SavedViewModel supplies uiStateFlow, whose laoding flag switches between
 * these two layouts, and the subscription check that decides whether the premium button appears.
 * SingleSharedViewModel supplies the generated images, and if it holds none the activity is
 * restarted in a fresh task. Four LaunchedEffect blocks start once on entry: the saved-state
 * collection, ResetEvent, the progress animation and top-bar wiring. A local flag opens
 * PremiumDialog from either the top bar or the premium button.
 */
package app.savedscreen

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animate
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.garrinix.presentation.common.screens.saved.SavedViewModel
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel
import com.bumptech.glide.d_2
import com.mirator.drawai.R
import app.ui.systembars.AppColors
import app.ui.systembars.appColors
import app.ui.components.GoPremiumButton as PremiumButton
import app.event.NavEvent as Event
import app.ui.text.CustomText
import app.ui.text.TitleText
import app.premium.carousel.PremiumDialog
import app.preview.PreviewEffect
import ui.state.TopBarState

/**
 * Composable for the saved screen; triggerTopLevelEvents is the single exit for navigation events,
 * used both by the new-project button and by TopAppBarHandling, and saveStateLoading only hides
 * the saved badge.
 */
@Composable
fun SavedScreen(
    topBarState : TopBarState,
    saveStateLoading : Boolean = false,
    savedScreenViewModel : SavedViewModel = hiltViewModel(),
    sharedViewModel : SingleSharedViewModel,
    triggerTopLevelEvents : (Event) -> Unit,
) {

    val context = LocalContext.current;

    // Nothing to show: relaunch the current activity in a fresh task
    if (sharedViewModel.generatedImages.isEmpty()) {
        // The target class is the runtime class of the composition's context, so the same activity
        // is started again; NEW_TASK with CLEAR_TASK removes the existing task's activities before
        // it becomes the root.
        val intent = Intent(context, context.javaClass)
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
    }

    // Plain remember, so the dialog flag survives recomposition but not recreation of the
    // activity; it is set true from the top bar's pro button and from the premium button, and only
    // onDismiss clears it.
    var premiumDialogState by remember { mutableStateOf(false) }

    if(premiumDialogState){
        PremiumDialog(
            onDismiss = { premiumDialogState = false}
        )
    }

    // Starts at 1f, fully opaque, and is read as the saved badge's alpha, so the badge is visible
    // until CollectSavedStateJob, which receives this Animatable, changes it.
    val progressState = remember{ Animatable(1f) }

    // Reading .value below subscribes this composition, so every emission of uiStateFlow
    // recomposes the screen and can switch between the loading and result layouts.
    val savedViewModelState = savedScreenViewModel.uiStateFlow.collectAsState();

    // Remembered so the system service is looked up once, while the DisplayMetrics below are
    // filled again on each recomposition.
    val windowManager = remember { context.getSystemService(Context.WINDOW_SERVICE) as WindowManager }
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getRealMetrics(displayMetrics)
    val density = LocalDensity.current
    val w = with(density) { displayMetrics.widthPixels.toDp() }
    val h = with(density) { displayMetrics.heightPixels.toDp() }

    val configuration = LocalConfiguration.current
    // screenWidth sets the preview height for images that are not wider than tall; for example a
    // 360dp configuration width gives 360 - 48 = 312dp.
    val screenWidth = configuration.screenWidthDp.dp
    val screenHeight = configuration.screenHeightDp.dp

    var progress by remember {
        mutableStateOf(0F)
    }

    // CollectSavedStateJob(...) builds an object and the trailing () invokes it inside the
    // effect's coroutine, so its work is cancelled when this screen leaves composition.
    LaunchedEffect(Unit) {
        CollectSavedStateJob(
            savedViewModel = savedScreenViewModel,
            sharedViewModel = sharedViewModel,
            progress = progressState
        )()
    }

    // Keyed on Unit like the other effects, so ResetEvent runs once per entry into composition,
    // not on recomposition.
    LaunchedEffect(Unit) {
        ResetEvent(
            savedScreenViewModel,
            sharedViewModel
        )
    }

    // Drives the download progress bar
    LaunchedEffect(Unit) {
        // The bar's value comes from this one 0 to 1 animation with the default spring, not from
        // bytes downloaded; writing into the progress state recomposes the LinearProgressIndicator
        // each frame.
        animate(initialValue = 0f, targetValue = 1f) { value, _ ->
            progress = value
        }
    }

    // Reassigned on every recomposition so the top bar's callback always closes over the current
    // premiumDialogState setter.
    topBarState.onProButtonClick = { premiumDialogState = true }

    // The same MutableState object is handed to TopAppBarHandling and set by the new-project
    // button, so both sides see one flag.
    val newProjectClicked = remember { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        TopAppBarHandling(
            topAppBarState = topBarState,
            savedViewModelState = savedViewModelState,
            sendEvent = triggerTopLevelEvents,
            newProjectClicked = newProjectClicked,
            savedScreenViewModel = savedScreenViewModel
        )
    }

    Column(
        modifier = Modifier
            .background(MaterialTheme.appColors.background)
            .windowInsetsPadding(
                WindowInsets.navigationBars
            )
            .padding(start = 28.dp, end = 28.dp, top = 13.dp)
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // Box stacks its children in order, so this loading column sits underneath the result
            // column declared after it; while laoding that column only holds the premium check.
            if (savedViewModelState.value.laoding) {
                Column(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(top = 23.dp)
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CustomText(
                        text = stringResource(R.string.downloading_image),
                        fontSize = 16.sp,
                        color = AppColors.loadingText,
                        modifier = Modifier
                            .padding(bottom = 10.dp)
                    )
                    LinearProgressIndicator(
                        progress = progress,
                        modifier = Modifier
                            .clip(RoundedCornerShape(9.dp))
                        ,
                        color = AppColors.progressIndicator,
                        trackColor = AppColors.progressTrack

                    )
                }
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ){
                Box {
                    if(!savedViewModelState.value.laoding) {

                        // uri and bitmap both come from the record d_2.shownImageAt returns for
                        // d_2.selectedImagePosition; the URI feeds the preview and the bitmap is
                        // only used to compare its sides.
                        val uri = Uri.parse(d_2.shownImageAt(sharedViewModel, d_2.selectedImagePosition(sharedViewModel)).imageUri)
                        val bitmap = d_2.shownImageAt(sharedViewModel, d_2.selectedImagePosition(sharedViewModel)).bitmap
                        // True when the bitmap is wider than tall, for example 1024x768; then the
                        // preview fills the width, otherwise it is given a fixed height and scaled
                        // to fill it.
                        val isPotrait = bitmap.width > bitmap.height
                        PreviewEffect(
                            uri,
                            "Generated Image Preview",
                            modifier = (if (isPotrait) Modifier.fillMaxWidth() else Modifier.height(screenWidth - 48.dp)).clip(RoundedCornerShape(18)),
                            contentScale = if (isPotrait) ContentScale.FillWidth else ContentScale.FillHeight
                        )
                    }

                    // Shown only when neither the caller's saveStateLoading nor the view model's
                    // laoding is set; the badge is centred over the preview in the enclosing Box.
                    if (!saveStateLoading && !savedViewModelState.value.laoding) {
                        Row(
                            modifier = Modifier.alpha(progressState.value).clip(RoundedCornerShape(20))
                                .background(AppColors.savedBadgeBackground)
                                .padding(start = 12.dp, end = 14.dp, top = 8.dp, bottom = 8.dp)
                                .align(Alignment.Center),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {

                            Image(
                                painter = painterResource(id = R.drawable.success_check_green), contentDescription = ""
                            )

                            CustomText(
                                text = "Image Saved", color = AppColors.savedBadgeText, fontSize = 16.sp,
                                modifier = Modifier
                                    .padding(start = 6.dp)
                            )

                        }
                    }
                }

                // The subscription is checked during composition, so the button only changes when
                // something else triggers a recomposition of this screen.
                if (!savedViewModelState.value.laoding && !savedScreenViewModel.subscriptionListener.isSubscribed()) {
                    PremiumButton(
                        modifier = Modifier
                            .padding(top = 6.dp)
                    ) {
                        premiumDialogState = true
                    }
                }
            }

            if (!savedViewModelState.value.laoding) {
                Column(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    verticalArrangement = Arrangement.Top
                ) {

                    // Rebuilt on every recomposition; list order is the on-screen order of the
                    // buttons in the LazyRow.
                    val shareButtons = listOf(
                        ShareOptionItem(1, R.drawable.insta),
                        ShareOptionItem(2, R.drawable.fb),
                        ShareOptionItem(7, R.drawable.pinterest),
                        ShareOptionItem(3, R.drawable.whatsapp),
                        ShareOptionItem(5, R.drawable.generic)
                    )

                    // Resolved here, in composable scope, and passed as a plain String so each
                    // ShareOptionButton receives the same text.
                    val shareText = stringResource(id = R.string.share_text)

                    Row(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = 18.dp),
                        horizontalArrangement = Arrangement.Start,
                    ) {

                        TitleText(
                            text = stringResource(id = R.string.share),
                            color = MaterialTheme.appColors.primaryText, fontSize = 22.sp
                        )

                        CustomText(
                            text = stringResource(id = R.string.your_art_with_world),
                            color = MaterialTheme.appColors.secondaryText, fontSize = 22.sp,
                            modifier = Modifier
                                .padding(start = 6.dp)
                        )

                    }

                    LazyRow(
                        horizontalArrangement = Arrangement.spacedBy(22.dp),
                        modifier = Modifier
                            .padding(top = 20.dp)

                    ) {
                        // Items get position-based keys, so reordering shareButtons changes which
                        // button each slot's remembered state belongs to.
                        items(shareButtons) { it ->

                            ShareOptionButton(
                                shareOptionItem = it,
                                savedViewModel = savedScreenViewModel,
                                context = context,
                                generateScreenSharedVM = sharedViewModel,
                                shareText = shareText
                            )

                        }

                    }

                    if (!savedViewModelState.value.laoding) {
                        // The flag is set before the event is sent, so TopAppBarHandling can
                        // already see newProjectClicked when the navigation event is handled.
                        Button(
                            onClick = {
                                newProjectClicked.value = true
                                triggerTopLevelEvents(newProjectClickEvent(savedScreenViewModel))
                            },
                            modifier = Modifier
                                .padding(top = 24.dp)
                                .fillMaxWidth()
                                .height(48.dp),
                            shape = RoundedCornerShape(12.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = MaterialTheme.appColors.buttonBackground
                            ),
                            elevation = ButtonDefaults.buttonElevation(
                                defaultElevation = 0.dp,
                                pressedElevation = 0.dp
                            )
                        ) {

                            Text(
                                "", color = MaterialTheme.appColors.background,
                                fontSize = 14.sp,
                                modifier = Modifier
                                    .wrapContentHeight()
                            )
                        }
                    }

                }
            }
        }
    }

}
