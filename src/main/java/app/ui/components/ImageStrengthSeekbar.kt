/*
 * Shows a strength slider over 0 to 1 that keeps its own SliderState and passes onValueChange to
 * ClickActions, which runs when a drag finishes. Changes to the incoming value and movement of the
 * slider each restart a LaunchedEffect that hands the shared state to a helper effect. The thumb
 * and the track are drawn by separate composables.
 */
package app.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.mirator.drawai.R
import ui.ClickActions

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ImageStrengthSeekbar(
    value: Float,
    onValueChange: (Float) -> Unit = {},
    enabled: Boolean = true,
    label: String = stringResource(R.string.image_strength)
) {
    val width = LocalConfiguration.current.screenWidthDp.dp

    val sliderDragging = remember { mutableStateOf(false) }
    val internalValue = remember { mutableFloatStateOf(value) }
    // The state is remembered once, so later value arguments reach the slider only through the
    // effect keyed on value.
    val sliderState = remember { SliderState(valueRange = 0f..1f) }
    val isEnabled = remember { mutableStateOf(true) }
    val coroutineScope = rememberCoroutineScope()

    // This is reassigned on every recomposition, so it always holds the current onValueChange.
    sliderState.onValueChangeFinished = ClickActions(coroutineScope, onValueChange, sliderState, sliderDragging)

    LaunchedEffect(value) {
        SeekbarFractionEffect(sliderState, value)
    }

    // The key is the slider's live value, so this effect restarts each time the thumb moves.
    LaunchedEffect(sliderState.value) {
        SeekbarEnabledEffect(isEnabled, sliderDragging)
    }

    val source = MutableInteractionSource()

    // The width is the screen width plus 100 dp, so the slider is wider than the screen.
    Slider(
        sliderState,enabled = enabled,
        modifier = Modifier.width(width+100.dp).padding(0.dp),
        thumb = {
            ImageStrengthThumbContent(source,enabled)
        },
        track = {
            SeekbarTrackContent(it)
        },
    )

}
