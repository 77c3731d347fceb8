/*
 * Lays out the prompt-generator dialog card at 85% of the available width: an image area, a
 * progress bar, the prompt title, a bordered text box and up to one of two bottom sections. Two
 * progress values drive it separately. The bar reads progressState. generationProgress decides
 * when the close cross appears (from 0.8) and when the generated text replaces the cursor (exactly
 * 1.0). The flags isGenerating and isGenerated pick the bottom section, and generationProgress is
 * handed on to both sections and to the close handler.
 */
package app.dialog

import app.ui.systembars.AppColors
import app.ui.systembars.ThemeColors
import android.content.Context
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mirator.drawai.R
import state.HomeScreenSettings
import cipher.ConfigStore
import tapjoy.core.ComposableWithInstruction
import app.ui.text.BodyText
import app.ui.text.TitleText

@Composable
fun PromptGeneratorDialogCard(
    prompt: String,
    state: HomeScreenSettings,
    uri: Uri?,
    filename: String?,
    generationProgress: MutableState<Float>,
    onClose: () -> Unit,
    progressState: State<Float>,
    cursorVisible: MutableState<Boolean>,
    onPromptSelected: (String) -> Unit,
    context: Context,
    onCloseAll: () -> Unit
) {
    val theme = MaterialTheme
    Column(
        modifier = Modifier
            .fillMaxWidth(0.85f)
            .clip(RoundedCornerShape(27.dp))
            .background(ThemeColors.colors(theme).dialogBackground),
        verticalArrangement = Arrangement.Top
    ) {
        Box(
            modifier = Modifier
                .height(271.dp)
                .fillMaxWidth()
                .background(ThemeColors.colors(theme).imageBackground)
        ) {
            // The image source is chosen in order: a non-null uri wins; otherwise a filename is
            // joined to ConfigStore.basePath() ("x.png" becomes basePath + "/x.png"); otherwise
            // the AppColors placeholder is passed. All three branches use the same crop-to-fill
            // settings.
            if (uri != null) {
                ComposableWithInstruction.ProvideImageLoaderCalls(
                    model = uri,
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            } else if (filename != null) {
                ComposableWithInstruction.ProvideImageLoaderCalls(
                    model = "${ConfigStore.basePath()}/$filename",
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            } else {
                ComposableWithInstruction.ProvideImageLoaderCalls(
                    model = AppColors.imagePlaceholder,
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }

            // The cross appears only once generationProgress reaches 0.8, so at 0.79 the image
            // area has no close control. It is pinned to the top-end corner of the Box.
            if (generationProgress.value >= 0.8f) {
                val closeButtonModifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 12.dp, end = 12.dp)
                    .size(28.dp)
                    .background(Color.White, CircleShape)

                // Remembered on onClose and generationProgress so the handler object stays the
                // same across recompositions. Unlike the action row, no third argument is passed.
                val onClick = remember(onClose, generationProgress) {
                    ResetAndInvokeAction(onClose, generationProgress)
                }

                // The clickable is applied before the inner 8dp padding, so the whole 28dp white
                // circle is the touch target while the black-tinted icon is drawn inside the
                // padding.
                Image(
                    painter = painterResource(R.drawable.ic_cross),
                    contentDescription = "Close Inspiration Dialog",
                    modifier = closeButtonModifier.clickable(
                        onClick = onClick
                    ).padding(8.dp),
                    colorFilter = ColorFilter.tint(Color.Black)
                )
            }
        }

        // ===== Progress bar =====
        LinearProgressIndicator(
            progress = progressState.value,
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp),
            color = ThemeColors.colors(theme).progressIndicator
        )

        Spacer(Modifier.height(24.dp))

        TitleText(
            text = prompt,
            modifier = Modifier.padding(horizontal = 24.dp),
            fontSize = 20.sp
        )

        // ===== Description =====
        Spacer(Modifier.height(12.dp))

        // Fixed 92dp box. The border and background are drawn after the outer 24dp padding and
        // before the inner padding, so the content sits 14dp by 12dp inside the rounded outline.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(92.dp)
                .padding(horizontal = 24.dp)
                .border(2.dp, ThemeColors.colors(theme).inputBorder, RoundedCornerShape(16.dp))
                .background(ThemeColors.colors(theme).inputBackground, RoundedCornerShape(16.dp))
                .padding(horizontal = 14.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Top
        ) {

            // Only an exact 1.0f shows state.generatedPrompt, which scrolls within the fixed
            // height. Any lower value, such as 0.99f, falls through to the cursor branch. That
            // branch draws a 2x15dp bar only while cursorVisible is true and otherwise leaves the
            // box empty.
            if (generationProgress.value == 1.0f) {
                BodyText(
                    text = state.generatedPrompt,
                    modifier = Modifier
                        .verticalScroll(rememberScrollState()),
                    color = ThemeColors.colors(theme).inputText,
                    fontSize = 14.sp,
                    lineHeight = 16.sp
                )

            } else if (cursorVisible.value) {
                Box(
                    modifier = Modifier
                        .height(15.dp)
                        .width(2.dp)
                        .background(ThemeColors.colors(theme).cursor)
                )
            }
        }
        // The selection content shows only while the state is neither generating nor generated.
        // During generation both bottom sections are therefore hidden, leaving only the image,
        // progress bar, title and text box.
        AnimatedVisibility(
            visible = !state.isGenerating && !state.isGenerated
        ) {
            PromptGeneratorDialogContent(generationProgress, onPromptSelected, state, onClose, context)
        }

        // Once generated, the action row appears. It is given onCloseAll rather than onClose,
        // together with the same generationProgress state.
        AnimatedVisibility(
            visible = state.isGenerated
        ) {
            PromptActionRowContent(generationProgress, onCloseAll)
        }
        Spacer(Modifier.height(24.dp))
    }
}
