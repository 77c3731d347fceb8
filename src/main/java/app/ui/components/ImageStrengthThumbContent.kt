/*
 * Supplies a custom thumb for a Material 3 slider: a 20 by 20 dp thumb centered in a Box and
 * colored from the current theme. The interaction source and enabled flag are fixed when the
 * object is built, so each slider needs its own instance rather than a shared one.
 */
package app.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.ui.systembars.ThemeColors

class ImageStrengthThumbContent(
    private val interactionSource: MutableInteractionSource,
    private val enabled: Boolean
) : @Composable ((SliderState) -> Unit) {

    @Composable
    override fun invoke(states: SliderState) {
        Box {

            // The thumb and the active track both use thumbColor, so the filled part of the track
            // matches the thumb. ThemeColors is looked up on every invocation rather than stored
            // in a field.
            SliderDefaults.Thumb(
                interactionSource = interactionSource,
                modifier = Modifier.align(Alignment.Center),
                colors = SliderDefaults.colors(

                    thumbColor = ThemeColors.of(MaterialTheme).thumbColor,
                    activeTrackColor = ThemeColors.of(MaterialTheme).thumbColor,
                    inactiveTrackColor = ThemeColors.of(MaterialTheme).trackColor
                ),
                enabled = this@ImageStrengthThumbContent.enabled,
                thumbSize = DpSize(20.dp, 20.dp)
            )

        }
    }
}
