/*
 * Draws the Material track for a given SliderState across the full width, over the app's seekbar
 * track background. The track uses the theme's active and inactive slider colors.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.ui.systembars.AppColors
import app.ui.systembars.ThemeColors

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SeekbarTrackContent(sliderState: SliderState) {
    val customSeekbarColors = ThemeColors.scheme(MaterialTheme)
    val seekbarItemColors = SliderDefaults.colors(
        thumbColor = customSeekbarColors.sliderActive,
        activeTrackColor = customSeekbarColors.sliderActive,
        inactiveTrackColor = customSeekbarColors.sliderInactive
    )
    // The background comes before padding, so the backing color covers the whole track. The active
    // color fills up to the state's value and the inactive color fills the rest.
    SliderDefaults.Track(
        sliderState,
        Modifier
            .fillMaxWidth()
            .background(AppColors.seekbarTrackBackground)
            .padding(0.dp),
        colors = seekbarItemColors
    )
}
