/*
 * Builds a Compose screen for painting or erasing a mask over an image, with the layout of the
 * masking view embedded through view binding. MelbeRaMasking owns the model and the bottom tool
 * panel, and passes the model's states and callbacks into MaskingView. The model loads the bitmap
 * from the URI, and MaskingView hands each new bitmap and tool index to the capability together
 * with the inflated binding. Renderer LiveData updates only invalidate that binding's root view.
 * Pressing apply exports through the capability and sends the result back to the model's
 * handleEvent.
 */
package masking

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.hilt.navigation.compose.hiltViewModel
import com.mirator.drawai.R
import com.mirator.drawai.databinding.LayoutMaskingMelbeRaBinding
import render.RenderViewModel
import capability.MaskingCapability
import app.ui.systembars.theme
import app.ui.components.ImageStrengthSeekbar
import ui.components.MaskOptionSelectable
import app.ui.components.ShimmerView
import app.ui.text.Text
import ui.state.TopBarState
import kotlinx.coroutines.launch

@Composable
fun MaskingView(
    glRenderOperationInteractor: RenderViewModel,
    image: State<Bitmap?>,
    capability: MaskingCapability,
    triggerVmEvent: (Any) -> Unit,
    selectOption: State<Int>,
    topBarState: TopBarState,
    topLevelEvents: (PLContainerInteractionModelView) -> Unit
) {
    // Tied to this composition, so an export launched from the apply handler is cancelled if
    // MaskingView leaves the screen.
    val scope = rememberCoroutineScope()
    // Binding of the masking layout, captured once it has been inflated
    val renderable = remember { mutableStateOf<LayoutMaskingMelbeRaBinding?>(null) }

    // True only while an export coroutine runs: it shows the shimmer and makes back presses do
    // nothing.
    val isReady = remember { mutableStateOf(false) }

    if (isReady.value) {
        ShimmerView()
    }


    // Reassigned on every recomposition; back finishes the screen only when no export is in
    // progress.
    topBarState.onBackClick = {
        if (!isReady.value) topLevelEvents(PLContainerInteractionModelView.ViewUsageFinish)
    }


    // Keyed on Unit, so the apply handler is installed once; it reads renderable.value at click
    // time and therefore sees the binding even if inflation happened later.
    LaunchedEffect(Unit) {
        topBarState.onApplyClick = {
            scope.launch {
                // The flag is cleared only after export returns and its result has been passed to
                // triggerVmEvent.
                isReady.value = true
                triggerVmEvent(capability.export(renderable.value))
                isReady.value = false
            }
        }
    }

    // Redraw the masking layout whenever the renderer publishes new output
    val renderSource = glRenderOperationInteractor.renderable.observeAsState().value
    // Invalidating the root makes the embedded views redraw; while the binding is still null this
    // does nothing.
    LaunchedEffect(renderSource) { renderable.value?.root?.invalidate() }

    val processedRes by glRenderOperationInteractor.base.observeAsState()
    // Null values are skipped, so only a published result triggers a redraw.
    LaunchedEffect(processedRes) { processedRes?.let { renderable.value?.root?.invalidate() } }

    val swap by glRenderOperationInteractor.state.observeAsState()
    LaunchedEffect(swap) { swap?.let { renderable.value?.root?.invalidate() } }

    // Runs on first composition and on every new bitmap, passing the current tool index so the
    // loaded image starts with the active option; the binding may still be null at this point.
    LaunchedEffect(image.value) {
        capability.loadImage(renderable.value, image.value, selectOption.value)
    }
    // Also fires once on first composition, then each time the tool index changes.
    LaunchedEffect(selectOption.value) {
        capability.selectOption(renderable.value, selectOption.value)
    }


    // The 145dp bottom padding equals the panel's slider row (40dp) plus its tool box (105dp), so
    // the layout stays above the panel, not counting the navigation bar inset.
    AndroidViewBinding(
        factory = LayoutMaskingMelbeRaBinding::inflate,
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.theme.background)
            .padding(start = 14.dp, end = 14.dp, bottom = 145.dp),
    ) {
        // The update block stores the inflated binding into state, which makes it visible to the
        // effects and the apply handler above.
        renderable.value = this
    }


}


/**
 * Keys the effect on the current validity value, so the top bar's apply button follows the model
 * on each change.
 */
@Composable
fun MelbeRaMasking(
    model: PLMaskingViewModel = hiltViewModel(),
    topBarState: TopBarState,
    imageUri: String,
    topLevelEvents: (PLContainerInteractionModelView) -> Unit
) {

    LaunchedEffect(model.isValidState.value) {  topBarState.applyButtonEnabled.value = model.isValidState.value }
    // Kept on a 0 to 100 scale with a default of 50, while the slider works in 0 to 1.
    val maskOpacity = remember { mutableStateOf(50f) }
    // Runs once with 50f and again on each change; for example, moving the slider to 0.3 stores
    // 30f and calls refreshMask(30f).
    LaunchedEffect(maskOpacity.value) { model.refreshMask(maskOpacity.value) }

    // Starts loading once when the screen enters composition; the model also gets topLevelEvents
    // so it can emit screen-level events.
    LaunchedEffect(Unit) {
        model.prepareBitmap(imageUri, topLevelEvents)
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.theme.background)
            .padding(top = 14.dp)
    ) {
        // State objects, not values, are passed, so MaskingView's effects are keyed on the latest
        // bitmap and tool index.
        MaskingView(
            glRenderOperationInteractor = model.glRenderOperationInteractor,
            image = model.image,
            capability = model.capability,
            triggerVmEvent = { model.handleEvent(it) },
            selectOption = model.maskState,
            topBarState = topBarState,
            topLevelEvents = topLevelEvents
        )

        // Bottom panel with the brush size slider and the mask tools
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .background(MaterialTheme.theme.bottomBarBackground)
                .windowInsetsPadding(WindowInsets.navigationBars)
        ) {
            Column(
                modifier = Modifier
                    .height(40.dp)
                    .padding(start = 20.dp, end = 30.dp),
                verticalArrangement = Arrangement.Center
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = "Size", color = MaterialTheme.theme.textColor, fontSize = 12.sp)
                    Spacer(modifier = Modifier.width(18.dp))
                    // The value is divided by 100 going in and multiplied by 100 coming out, so
                    // 50f is shown as 0.5.
                    ImageStrengthSeekbar(
                        value = maskOpacity.value / 100,
                        onValueChange = { newProgress -> maskOpacity.value = newProgress * 100 },
                        label = "Size",
                    )
                }
            }


            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(105.dp)
            ) {
                Row(
                    modifier = Modifier
                        .padding(start = 23.dp, end = 23.dp)
                        .align(Alignment.Center)
                        .height(64.dp)
                        .clip(RoundedCornerShape(20.dp))
                        .background(MaterialTheme.theme.cardBackground)
                        .padding(start = 18.dp, end = 9.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Static label for the tool group; only the option buttons to its right react
                    // to input.
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        Icon(
                            painter = painterResource(R.drawable.masking_icon),
                            contentDescription = "Crop",
                            modifier = Modifier.size(22.29.dp),
                            tint = MaterialTheme.theme.accent
                        )
                        Text(
                            text = stringResource(R.string.mask),
                            modifier = Modifier.padding(top = 4.dp),
                            color = MaterialTheme.theme.accent,
                            fontSize = 12.sp
                        )
                    }

                    // Scrolls horizontally so added options can exceed the card's width.
                    Row(
                        modifier = Modifier
                            .padding(start = 18.dp)
                            .horizontalScroll(rememberScrollState()),
                        horizontalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        // Selection is derived from maskState, and selectOption changes it, which
                        // also re-keys MaskingView's option effect and forwards the index to the
                        // capability.
                        MaskOptionSelectable(
                            selected = model.maskState.value == 0,
                            index = R.drawable.draw_icon,
                            onClick = {
                                model.selectOption(0)
                            }
                        )
                        // Index 1 uses the erase icon; any value other than 0 or 1 would leave
                        // both buttons unselected.
                        MaskOptionSelectable(
                            selected = model.maskState.value == 1,
                            index = R.drawable.errase,
                            onClick = {
                                model.selectOption(1)
                            }
                        )
                    }
                }
            }
        }
    }
}
