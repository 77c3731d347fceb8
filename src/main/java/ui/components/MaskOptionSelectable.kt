/*
 * Draws a 48 dp rounded square that holds a 15 dp tinted icon and reports taps through a callback.
 * It uses the same frame, fill and border rules as the ratio option. The content here is an image
 * whose resource comes from index. The icon is tinted with AppColors.SelectedTint when selected
 * and with the theme primary otherwise.
 */
package ui.components

import androidx.compose.foundation.Image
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
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.systembars.AppColors
import app.ui.systembars.themeColors

@Composable
fun MaskOptionSelectable(
    modifier: Modifier = Modifier,
    selected: Boolean = true,
    index:Int,
    onClick: () -> Unit
){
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

        // index goes straight to painterResource, so it must be a drawable resource id rather than
        // a position in a list. The tint filter replaces the icon's own colors with one color.
        // That color flips on selection so the icon stays visible against the changed fill.
        Image(
            painterResource(id = index),
            contentDescription = "",
            modifier = Modifier
                .size(15.dp)
                .align(Alignment.Center),
            colorFilter = ColorFilter.tint(
                if (selected) AppColors.SelectedTint else MaterialTheme.themeColors.primary
            )

        )
    }
}
