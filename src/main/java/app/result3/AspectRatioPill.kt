/*
 * Draws a clickable pill with a small filled swatch of the given width and height in dp, followed
 * by a "width:height" label. The pill counts as selected when selected.aspectRatio equals that
 * same label string, which switches the background, swatch and text to the selected colours. The
 * swatch size is held in remembered state that starts at zero and is set by an effect after the
 * first composition. onSelect takes no arguments, so the caller binds which ratio a tap picks.
 */
package app.result3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.imagegen.AspectRatio
import app.ui.systembars.ThemeColors
import app.ui.text.CustomTexts

@Composable
fun AspectRatioPill(
    width: Int = 14,
    height: Int = 14,
    selected: AspectRatio,
    onSelect: () -> Unit,
) {
    // Zero size means the swatch takes no space on the first frame, until the effect below assigns
    // the real size.
    var imageRatioSize by remember { mutableStateOf(Modifier.height(0.dp).width(0.dp)) }

    // Keyed on Unit, so this runs once when the pill enters composition, not again on
    // recomposition.
    LaunchedEffect(Unit) {
        // Size the ratio preview box from the given width and height
        imageRatioSize = Modifier.height(height.dp).width(width.dp)
    }

    // The outer row is 32dp tall with 100 percent corners, so it is fully rounded; for example
    // width 16 and height 9 give "16:9", which selects the highlighted background only when
    // selected.aspectRatio is exactly "16:9".
    Row(
        modifier = Modifier.height(32.dp).clip(RoundedCornerShape(100)).background(
            color = when (selected.aspectRatio) {
                "$width:$height" -> {
                    ThemeColors.colors(MaterialTheme).selectedPillBackground
                }

                else -> {
                    ThemeColors.colors(MaterialTheme).pillBackground
                }
            }
        ).clickable { onSelect() }.padding(start = 14.dp, end = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The empty Row is the swatch: it draws nothing but its background, sized by
        // imageRatioSize and clipped to 2 percent corners.
        Row(
            modifier = imageRatioSize.clip(RoundedCornerShape(2)).background(
                color = when (selected.aspectRatio) {
                    "$width:$height" -> {
                        ThemeColors.colors(MaterialTheme).selectedPillContent
                    }

                    else -> {
                        ThemeColors.colors(MaterialTheme).pillContent
                    }
                }
            ),
            horizontalArrangement = Arrangement.Start
        ) {}
        // The label shows the same string used for the selection check, 6dp after the swatch.
        CustomTexts.semiBoldText(
            modifier = Modifier.padding(start = 6.dp),
            text = "$width:$height",
            color = when (selected.aspectRatio) {
                "$width:$height" -> {
                    ThemeColors.colors(MaterialTheme).selectedPillContent
                }

                else -> {
                    ThemeColors.colors(MaterialTheme).pillContent
                }
            },
            fontSize = 12.sp,
        )
    }
}
