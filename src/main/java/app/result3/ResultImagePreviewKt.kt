/*
 * Draws a rounded preview card for one generated image, with overlays for feedback, before/after
 * comparison, customizing and a "Feedback Submitted!" banner. The bitmap shown comes from the
 * before/after toggle, the selected variation or the image itself, in that order of priority. The
 * banner's opacity is the alpha Animatable, which is handed to StartFadeEffect each time
 * justFeedbackSubmitted changes. Every tap and click goes back to the caller through the
 * callbacks.
 */
package app.result3

import android.graphics.Bitmap
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.imagegen.GeneratedImage
import app.ui.components.CustomButtons
import app.ui.systembars.AppColors
import app.ui.systembars.ThemeColors
import app.ui.text.CustomTexts
import com.mirator.drawai.R
import androidx.compose.foundation.Image
import androidx.compose.ui.graphics.asImageBitmap
import ui.state.TopBarState

@Composable
fun ResultImagePreview(
    image: GeneratedImage?,
    selectedImage: SelectedImage = SelectedImage(),
    bitmap: Bitmap? = null,
    onCustomizeClick: () -> Unit,
    onImageClick: () -> Unit,
    onFeedBackClick: () -> Unit,
    changeToastState: () -> Unit,
    justFeedbackSubmitted: Boolean = false,
    topBarState: TopBarState
) {
    // Tracks whether the before/after toggle is set to show the caller's original bitmap. It is
    // remembered so the choice survives recomposition.
    var showOriginalImage = remember { mutableStateOf(false) }
    // Holds the feedback banner's opacity, starting fully opaque. StartFadeEffect receives it, and
    // the banner reads alpha.value.
    val alpha = remember { Animatable(1f) }
    val configuration = LocalConfiguration.current
    val screenHeightDp = configuration.screenHeightDp.dp
    // The card's height is worked out from this screen width.
    val screenWidthDp = configuration.screenWidthDp.dp

    val coroutineScope = rememberCoroutineScope()

    // Keyed on justFeedbackSubmitted, so the effect restarts each time the flag flips in either
    // direction. It also passes along the composition's scope and the toast callback.
    LaunchedEffect(justFeedbackSubmitted) {
        StartFadeEffect(justFeedbackSubmitted, coroutineScope, alpha, changeToastState)
    }

    // The height is the screen width minus 48dp, so a 360dp-wide screen gives a 312dp-tall card.
    // Clipping to 16dp corners also trims any overlay that reaches the edge.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(screenWidthDp - 48.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(ThemeColors.appColorScheme(MaterialTheme).previewCardBackground)
    ) {
        // Taps anywhere on the centred image area go to onImageClick.
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .background(AppColors.imageBackground)
                .clickable { onImageClick() }
        ) {
            image?.let {
                // When the toggle is on, this uses the original bitmap. Otherwise it uses the
                // variation at variationIndex unless that index is -1, and falls back to the
                // image's own bitmap. An index outside variateImages gives null through getOrNull,
                // and then no image is drawn.
                val displayBitmap = when {
                    showOriginalImage.value -> bitmap
                    selectedImage.variationIndex != -1 -> (image.variateImages.getOrNull(
                        selectedImage.variationIndex
                    ) as GeneratedImage?)?.bitmap

                    else -> image.bitmap
                }
                // Orientation is judged from image.bitmap, not from displayBitmap. For example, a
                // 512x768 image fills the height, while a square image fills the width.
                var imageModifier = if (image.bitmap.width < image.bitmap.height) Modifier.fillMaxHeight() else Modifier.fillMaxWidth()
                if (displayBitmap != null) Image(
                    displayBitmap.asImageBitmap(),
                    "Generated Image Preview",
                    imageModifier,
                    contentScale = if (image.bitmap.width < image.bitmap.height) ContentScale.FillHeight else ContentScale.FillWidth,
                )
                // The banner is shown only while the flag is true. Because it reads alpha.value,
                // it redraws at each step of the animation.
                if (justFeedbackSubmitted) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween,
                        modifier = Modifier
                            .padding(top = 12.dp)
                            .alpha(alpha.value)
                            .clip(RoundedCornerShape(20.dp))
                            .background(Color.White)
                            .padding(start = 19.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
                            .align(Alignment.TopCenter)
                        ,
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_tick),
                            contentDescription = "",
                            modifier = Modifier
                                .width(12.dp)
                                .height(9.dp),
                            tint = AppColors.tickTint
                        )

                        CustomTexts.semiBoldText(
                            text = "Feedback Submitted!",
                            modifier = Modifier.padding(start = 11.dp),
                            color = AppColors.feedbackTextColor,
                            fontSize = 16.sp
                        )
                    }
                }
            }
        }
        // The feedback button appears only for an image that has no feedback submitted yet.
        if (image != null && !image.feedbackSubmitted) {
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(8.dp)
                    .clip(RoundedCornerShape(100.dp))
                    .background(AppColors.feedbackButtonBackground)
                    .clickable { onFeedBackClick() }
                    .padding(start = 18.25.dp, top = 10.36.dp, end = 18.25.dp, bottom = 10.36.dp)
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_feedback),
                    contentDescription = "",
                    modifier = Modifier.size(14.dp),
                    tint = AppColors.feedbackIconTint
                )
            }
        }

        // The before/after toggle is offered only when an original bitmap is supplied. Its
        // callback stores the choice in showOriginalImage, which changes which bitmap is picked.
        bitmap?.let {
            CustomButtons.toggleBeforeAfterButton(
                Modifier
                    .padding(bottom = 10.dp, end = 10.dp)
                    .align(Alignment.BottomEnd)
                , 0, { showOriginalImage.value = it }
            )
        }

        // The customize button is left out for inappropriate images. Its flag argument is true
        // once the image has been face-fixed or enhanced.
        image?.let { img ->
            if (img.inappropriateImage) {
            } else {
                CustomButtons.customizeButton(
                    Modifier
                        .padding(start = 16.dp, bottom = 16.dp)
                        .align(Alignment.BottomStart)
                    , img.isFaceFixed || img.isEnhanced
                ) { onCustomizeClick() }
            }
        }
    }
}
