/*
 * Builds a Compose crop screen. melbeRaCrop loads aspect ratios from the view model according to
 * the screen it was reached from, then passes its state to melbeRaCropContent. melbeRaCropContent
 * lays out the crop view and a bottom bar of ratio options. cropBitmapView hosts an inflated
 * Android view through AndroidViewBinding, set up by CropViewConfigurer with colors, ratio, a
 * shared loading flag and a coroutine scope. A cropped Uri travels back up through
 * onBitmapCropSuccess to topLevelEvents as Trigger.BitmapCropSuccess, while ratio taps reach the
 * model as PLCropAction.SelectAspectRatio only when the user is subscribed.
 */
package app.melbera.crop

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.systembars.themeColors
import com.prinolix.melbera.ui.photo_lab_crop.PLCropViewModel
import com.mirator.drawai.R
import text.semiBoldText
import ui.components.CropOptionSelectable
import ui.hints.GeneralHintList
import ui.loading.CircularLoader
import ui.state.TopBarState

/**
 * Shows the crop view for imageUri at the ratio aspectWidth:aspectHeight, which defaults to 1:1.
 * The loader is emitted into the caller's layout just before the crop view, and only while
 * isLoading holds true.
 */
@Composable
fun cropBitmapView(
    imageUri: Uri,
    dimmedColor: Int,
    aspectWidth: Float = 1f,
    aspectHeight: Float = 1f,
    cropGridCornerColor: Int,
    topBarState: TopBarState,
    onBitmapCropSuccess: (Uri) -> Unit
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // isLoading is remembered, so it survives recomposition. It is handed to CropViewConfigurer,
    // and reading isLoading.value below makes this composable recompose whenever the flag changes.
    val isLoading = remember { mutableStateOf(false) }

    if (isLoading.value) CircularLoader()

    AndroidViewBinding(
        CropViewInflater,
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.themeColors.background)
            .padding(bottom = 93.dp),
        // Kept across recompositions (the loader turning on is one), so the crop view is set up
        // again only for another picture or ratio.
        remember(imageUri, aspectWidth, aspectHeight) {
            // Only imageUri and the two ratio values are remember keys. A new dimmedColor,
            // cropGridCornerColor, topBarState or callback on its own leaves the configurer built
            // at the earlier composition in place.
            CropViewConfigurer(
                dimmedColor,
                imageUri,
                context,
                aspectWidth,
                aspectHeight,
                topBarState,
                cropGridCornerColor,
                isLoading,
                coroutineScope,
                onBitmapCropSuccess
            )
        }
    )
}

@Composable
internal fun melbeRaCrop(
    topBarState: TopBarState,
    topLevelEvents: (Trigger) -> Unit,
    comingFrom: String,
    model: PLCropViewModel = hiltViewModel()
) {
    // Keyed on Unit, so this runs once each time the screen enters composition. comingFrom is
    // compared against FromScreen enum names, and any other value loads no ratios.
    LaunchedEffect(key1 = Unit) {
        if (comingFrom == FromScreen.Crop.name) {
            model.getParamsAspectRatio()
            model.getAspectRatios()
        } else if (comingFrom == FromScreen.OldPhotos.name) model.getOldPhotoAspectRatio()
    }

    // This runs on every recomposition and registers a back handler that forwards
    // Trigger.OnBackPressed.
    topBarState.setOnBackClick { topLevelEvents(Trigger.OnBackPressed) }

    // Delegating with by reads the State, so a new selected ratio recomposes the screen and
    // reconfigures the crop view through its remember keys.
    val selectedAspectRatio by model.aspectRatioState
    val imageUri = model.imageUri

    // The subscription check is read again on each recomposition of melbeRaCrop and decides,
    // further down, whether ratio taps reach the model.
    val isSub = model.subscriptionListener.isSubscribed()

    val aspectRatiosList by model.aspectRatiosState
    // Every UI action goes through this lambda into the view model's dispatch.
    val upwardEvents: (PLCropAction) -> Unit = { model.dispatch(it) }

    melbeRaCropContent(
        upwardEvents,
        selectedAspectRatio,
        imageUri,
        topBarState,
        { topLevelEvents(Trigger.BitmapCropSuccess(it)) },
        isSub,
        aspectRatiosList
    )
}

@Composable
fun melbeRaCropContent(
    upwardEvents: (PLCropAction) -> Unit,
    selectedAspectRatio: String,
    imageUri: Uri,
    topBarState: TopBarState,
    onBitmapCropSuccess: (Uri) -> Unit,
    isSub: Boolean,
    aspectRatios: List<Pair<Int, Int>>
) {
    val context = LocalContext.current

    // This flag controls the hint sheet, which is shown to non-subscribers who tap a ratio.
    // Dismissing the sheet flips the flag back to false.
    var openHintsSheet by remember { mutableStateOf(false) }
    if (openHintsSheet) {
        GeneralHintList(onDismiss = {
            openHintsSheet = !openHintsSheet
        })
    }
    Box(modifier = Modifier
        .fillMaxSize()
        .background(MaterialTheme.themeColors.background)) {
        Box(modifier = Modifier
            .fillMaxSize()
            .padding(
                start = 13.dp,
                top = 13.dp,
                end = 13.dp,
                bottom = 106.dp
            )) {}
        // selectedAspectRatio must be in "W:H" form with numeric parts. For example, "3:4" splits
        // into 3f and 4f. Without a colon, indexing [1] throws, and non-numeric parts throw
        // NumberFormatException.
        cropBitmapView(
            imageUri,
            context.getColor(R.color.white_50opaque),
            selectedAspectRatio.split(":")[0].toFloat(),
            selectedAspectRatio.split(":")[1].toFloat(),
            context.getColor(R.color.imagine_color),
            topBarState,
            { onBitmapCropSuccess(it) }
        )
        // The bar is pinned to the bottom of the screen Box, and the navigation-bar insets lift
        // its content above the system navigation bar.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .background(MaterialTheme.themeColors.bottomBarBackground)
                .windowInsetsPadding(WindowInsets.navigationBars)
        ) {
            Row(
                modifier = Modifier
                    .padding(
                        start = 23.dp,
                        top = 8.dp,
                        end = 23.dp,
                        bottom = 0.dp
                    )
                    .height(64.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .background(MaterialTheme.themeColors.cropBarBackground)
                    .padding(
                        start = 18.dp,
                        top = 8.dp,
                        end = 9.dp,
                        bottom = 8.dp
                    )
                    .align(Alignment.Center),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Icon(
                        painter = painterResource(R.drawable.crop),
                        contentDescription = "Crop",
                        tint = MaterialTheme.themeColors.contentColor,
                        modifier = Modifier.size(22.29.dp)
                    )
                    semiBoldText(
                        stringResource(R.string.crop),
                        fontSize = 12.sp,
                        color = MaterialTheme.themeColors.contentColor,
                        modifier = Modifier.padding(top = 4.dp)
                    )
                }
                // The ratio options scroll horizontally, so a long list of ratios stays within the
                // fixed-height bar.
                Row(
                    modifier = Modifier
                        .padding(start = 18.dp)
                        .horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // map is used only to emit one option per pair. Each pair is formatted as
                    // "first:second", so Pair(16, 9) becomes "16:9", and that string is compared
                    // with selectedAspectRatio to mark the current choice.
                    aspectRatios.map {
                        CropOptionSelectable(
                            selected = selectedAspectRatio == "${it.first}:${it.second}",
                            ratio = "${it.first}:${it.second}"
                        ) {
                            // Subscribers send the ratio to the model. Everyone else gets the hint
                            // sheet, and the ratio stays unchanged.
                            if (isSub) {
                                upwardEvents(PLCropAction.SelectAspectRatio(it))
                            } else {
                                openHintsSheet = !openHintsSheet
                            }
                        }
                    }
                }
            }
        }
    }

}
