/*
 * Lays out a save button's contents as a centered row, with an icon before the label when idle and
 * a progress spinner after it while loading. Icon, text and spinner all take the theme's content
 * color, so they match.
 */
package batchresult

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.systembars.themeColors
import app.ui.text.semiBoldText as CustomText

@Composable
fun RowScope.SaveButtonContent(
    loading: Boolean,
    icon: Painter,
    label: String
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // While loading, the 14 dp icon and its 12 dp spacer are dropped.
        if (!loading) {
            Image(
                painter = icon,
                contentDescription = "save",
                modifier = Modifier.width(14.dp).height(12.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.themeColors().contentColor)
            )
            Spacer(Modifier.width(12.dp))
        }
        // This spacer is always there, so an idle row has a 24 dp gap between icon and label, and
        // a loading row starts with 12 dp.
        Spacer(Modifier.width(12.dp))
        CustomText(
            text = label,
            fontSize = 16.sp,
            color = MaterialTheme.themeColors().contentColor
        )
        // Loading adds 12 dp plus the 20 dp spinner after the label. The row is then the label
        // width plus 44 dp, against plus 38 dp when idle, so the centered label shifts slightly.
        if (loading) {
            Spacer(Modifier.width(12.dp))
            // zIndex 5 draws the spinner above any overlapping siblings.
            CircularProgressIndicator(
                color = MaterialTheme.themeColors().contentColor,
                modifier = Modifier.size(20.dp).zIndex(5f)
            )
        }
    }
}
