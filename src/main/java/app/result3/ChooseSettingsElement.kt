/*
 * Draws a full-width, 56dp tall card row with the localized choose-settings label on the left and
 * a small circular arrow icon on the right. The whole row is one click target that calls onClick.
 * Colours come from ThemeColors resolved against MaterialTheme.
 */
package app.result3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.systembars.ThemeColors
import app.ui.text.CustomTexts
import com.mirator.drawai.R

@Composable
fun ChooseSettingsElement(onClick: () -> Unit) {

    // clip comes before background and clickable, so both the card fill and the press ripple
    // follow the 20 percent rounded corners. The trailing padding is applied last, inside the
    // click area, and only insets the icon from the right edge.
    Row(modifier = Modifier
            .height(56.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(20))
        .background(ThemeColors.colors(MaterialTheme).cardBackground)
        .clickable { onClick() }
        .padding(end = 16.dp),

        horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically
    ) {
        CustomTexts.semiBoldText(
            modifier = Modifier.padding(start = 16.dp),
            text = stringResource(id = R.string.choose_settings),
            color = ThemeColors.colors(MaterialTheme).primaryText,
            fontSize = 16.sp
        )

        // The icon sits in a 24dp circle; 6dp padding on each side leaves 12dp for the drawable,
        // which is turned 90 degrees.
        Image(
            painter = painterResource(id = R.drawable.half_arrow_forward),
            contentDescription = "",
            modifier = Modifier.size(24.dp).background(
                ThemeColors.colors(MaterialTheme).iconBackground, CircleShape).padding(6.dp).rotate(90f)
        )
    }
}
