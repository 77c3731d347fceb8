/*
 * Shows a 30 dp circular icon toggle whose drawable and tint both follow selected, and calls
 * onClick on tap. It holds no state, so the caller must flip selected for the look to change.
 */
package app.result3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.mirator.drawai.R
import theme.colors

@Composable
fun ToggleCircleButton(selected: Boolean = false, onClick: () -> Unit) {
    // Padding comes after clip and clickable, so the whole 30 dp circle takes taps while the icon
    // draws in the inner 18 dp (30 minus 6 on each side).
    Icon(
        painter = painterResource(
            id = if (selected) {
                R.drawable.toggle_icon_filled
            } else {
                R.drawable.toggle_icon
            }
        ),
        contentDescription = "Toggle Icon",
        modifier = Modifier
            .size(30.dp)
            .clip(CircleShape)
            .clickable { onClick() }
            .padding(6.dp),
        tint = if (selected) {
            MaterialTheme.colors.iconSelected
        } else {
            MaterialTheme.colors.iconUnselected
        }
    )
}
