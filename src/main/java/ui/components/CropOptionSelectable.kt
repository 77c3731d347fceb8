/*
 * Draws a 48 dp rounded square that shows an aspect-ratio label and reports taps through a
 * callback. The caller holds the selection state. This composable only switches the fill and text
 * colors between primary/onPrimary and surface/onSurface.
 */
package ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.systembars.themeColors
import app.ui.text.semiBoldText

@Composable
fun CropOptionSelectable(
    modifier: Modifier = Modifier,
    selected: Boolean = true,
    ratio: String = "1:1",
    onClick: () -> Unit
){
    // Clip comes before clickable and background so the ripple and fill stay inside the 16 dp
    // corners. The 1.6 dp primary border is drawn in every state, so an unselected option still
    // shows its outline against the surface fill.
    Box(
        modifier = modifier
            .size(48.dp)
            .clip(RoundedCornerShape(16.dp))
            .clickable {
                onClick()
            }
            .background(
                color = if (selected) MaterialTheme.themeColors.primary else MaterialTheme.themeColors.surface,
            )
            .border(
                width = 1.6.dp,
                color = MaterialTheme.themeColors.primary,
                shape = RoundedCornerShape(16.dp)
            ),
        contentAlignment = Alignment.Center,

        ) {

        semiBoldText(
            text = ratio,
            color = if (selected) MaterialTheme.themeColors.onPrimary else MaterialTheme.themeColors.onSurface,
            fontSize = 16.sp,
            modifier = Modifier.align(Alignment.Center)
        )
    }
}
