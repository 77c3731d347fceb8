/*
 * Draws a tappable 30 dp high row holding a Material slider in the app's active and inactive
 * slider colors. The slider shows a local copy of value that an effect keyed on value keeps in
 * step through StrengthSyncEffect. Drag events go to SliderValueChange along with the enabled flag
 * and onDisabledTap, and the end of a drag goes to ButtonActionHandler with onValueChange.
 */
package app.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.bumptech.glide.onTap
import com.mirator.drawai.R
import app.ui.systembars.ThemeColors

@Composable
fun CfgStrengthSeekbar(
    value: Float,
    onValueChange: (Float) -> Unit = {},
    enabled: Boolean = true,
    label: String = stringResource(R.string.image_strength),
    onClick: () -> Unit = {},
    onDisabledTap: () -> Unit = {}
) {
    // This is the position the slider draws, so it can differ from value until the sync effect
    // runs.
    val internalStrengthSeekbar = remember { mutableStateOf(value) }
    LaunchedEffect(value) {
        StrengthSyncEffect(internalStrengthSeekbar, value)
    }
    Row(
        Modifier.fillMaxWidth().height(30.dp).onTap(onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val themeColors = ThemeColors.scheme(MaterialTheme)
        // No valueRange is given, so the Material default of 0 to 1 applies.
        Slider(
            value = internalStrengthSeekbar.value,
            onValueChange = remember(enabled, internalStrengthSeekbar, onDisabledTap) {
                SliderValueChange(enabled, internalStrengthSeekbar, onDisabledTap)
            },
            onValueChangeFinished = remember(onValueChange, internalStrengthSeekbar) {
                ButtonActionHandler(onValueChange, internalStrengthSeekbar)
            },
            colors = SliderDefaults.colors(
                thumbColor = themeColors.sliderActive,
                activeTrackColor = themeColors.sliderActive,
                inactiveTrackColor = themeColors.sliderInactive
            )
        )
    }
}
