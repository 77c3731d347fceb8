/*
 * Shows a generated bitmap full screen on black, with pinch-to-zoom, panning and a close button.
 * Zoom and pan live in MutableState objects owned by the caller. Gestures write into those states,
 * and the graphicsLayer reads them back on the next frame. The caller can reset them, as the
 * dialog does when zoom falls to 1 or below. The close icon sits in the top-end corner below the
 * status bar and calls onDismiss.
 */
package app.progress

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import com.mirator.drawai.R

import app.ui.systembars.AppColors

@Composable
fun ImagePreviewContent(
    scale: MutableState<Float>,
    offset: MutableState<Offset>,
    resultBitmap: Bitmap,
    onDismiss: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
    ) {
        resultBitmap.width
        resultBitmap.height
        // Translation applies only while scale is above 1, so a stored offset has no visible
        // effect at normal or reduced zoom; scale 0.8 with offset (50, 0) still draws centered.
        AsyncImage(
            model = resultBitmap,
            contentDescription = "Generated Image Preview",
            modifier = Modifier
                .fillMaxHeight()
                .align(Alignment.Center)
                .graphicsLayer(
                    scaleX = scale.value,
                    scaleY = scale.value,
                    translationX = if (scale.value > 1f) offset.value.x else 0f,
                    translationY = if (scale.value > 1f) offset.value.y else 0f
                )
                .pointerInput(Unit) {
                    // Pinch to zoom and drag to pan
                    detectTransformGestures { _, pan, zoom, _ ->
                        scale.value *= zoom
                        // Scale is multiplied by each gesture's zoom factor, so pinches of 1.5
                        // then 2 give 3. Pan is added in pixels as it arrives.
                        offset.value += pan
                    }
                },
            contentScale = ContentScale.FillWidth
        )

        // Modifier order sets the layout: the outer padding places the 32dp circle, clip and
        // background shape it, and clickable covers the whole circle. The inner 10dp padding then
        // leaves a 12dp icon inside it.
        Image(
            painter = painterResource(id = R.drawable.cancel_icon_dialog),
            contentDescription = "Cancel Icon",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .windowInsetsPadding(WindowInsets.statusBars)
                .padding(top = 30.dp, end = 24.dp)
                .size(32.dp)
                .clip(CircleShape)
                .background(AppColors.closeButtonBackground)
                .clickable { onDismiss() }
                .padding(10.dp),
            colorFilter = ColorFilter.tint(Color.White)
        )
    }
}
