/*
 * Draws a full-screen overlay whose bottom strip fades from transparent to the theme background
 * colour and holds a continue button. Pressing the button launches BatchGalleryTask with the model
 * and null in the view model's coroutine scope. The task therefore keeps running after this
 * overlay leaves composition and is cancelled only with that scope. The animation scope passed to
 * invoke is accepted but not read.
 */
package app.ui.batchgallery

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import batch.BatchGalleryTask
import kotlinx.coroutines.launch
import app.ui.components.CustomButtons
import app.ui.systembars.colorsOf
import com.lanbetec.ui.batch_gallery.BatchGalleryViewModel
import com.mirator.drawai.R

class ContinueButtonOverlay(
    private val model: BatchGalleryViewModel
) {
    /**
     * Sizes in dp. The button's 60 bottom padding plus its 48 height uses 108 of the 200 dp strip,
     * which leaves 92 dp of fade above the button.
     */
    companion object {
        private const val GRADIENT_HEIGHT = 200
        private const val BUTTON_HORIZONTAL_PADDING = 15
        private const val BUTTON_BOTTOM_PADDING = 60
        private const val BUTTON_HEIGHT = 48
    }

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // The outer box fills the available area so the strip can be aligned to its bottom edge.
        Box(modifier = Modifier.fillMaxSize()) {
            // Bottom gradient that hosts the continue button
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .height(GRADIENT_HEIGHT.dp)
                    .fillMaxWidth()
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                Color.Transparent,
                                MaterialTheme.colorsOf.backgroundColor
                            )
                        )
                    )
            ) {
                // Padding comes before height, so 48 dp is the button itself and the padding adds
                // space around it. Each tap calls launch again, which starts another run of the
                // task.
                CustomButtons.simpleContinueButton(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(
                            start = BUTTON_HORIZONTAL_PADDING.dp,
                            end = BUTTON_HORIZONTAL_PADDING.dp,
                            bottom = BUTTON_BOTTOM_PADDING.dp
                        )
                        .height(BUTTON_HEIGHT.dp),
                    requireTarget = true,
                    text = stringResource(id = R.string.continue_text),
                    onContinue = { model.viewModelScope.launch(block = BatchGalleryTask(model, null)) }
                )
            }
        }
    }
}
