/*
 * Draws a 34 dp tall pill with an accent-coloured outline, holding a pro icon and then a pro
 * label, both in the accent colour. The caller's modifier starts the chain, so its own size or
 * placement applies before the fixed height, border and padding added here.
 */
package app.ui.topbar

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mirator.drawai.R
import app.ui.text.CustomTexts
import theme.themeColors

/**
 * Content of the pro button card in the top bar.
 */
class TopBarProButtonContent(
    private val modifier: Modifier
) {

    /**
     * The scope argument is never read here. It only gives invoke a signature that takes a
     * ColumnScope.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Compose scales corner sizes down to fit the shape, so a 100 dp radius on a 34 dp row
        // gives fully rounded ends. The border is set before the padding, so the 1.5 dp outline
        // surrounds the padded content.
        Row(
            modifier = modifier
                .height(34.dp)
                .border(
                    border = BorderStroke(1.5.dp, MaterialTheme.themeColors.accent),
                    shape = RoundedCornerShape(100.dp)
                )
                .padding(start = 12.dp, end = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is 16 by 16 dp and tinted accent. Its accessibility description comes from
            // the settings_icon string.
            Image(
                painter = painterResource(id = R.drawable.pro_icon),
                contentDescription = stringResource(R.string.settings_icon),
                modifier = Modifier
                    .height(16.dp)
                    .width(16.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.themeColors.accent)
            )
            
            // The label is 14 sp, is passed a font weight of 700, and starts 6 dp after the icon.
            CustomTexts.semiBoldText(
                text = stringResource(R.string.pro),
                color = MaterialTheme.themeColors.accent,
                fontSize = 14.sp,
                fontWeight = 700,
                modifier = Modifier.padding(start = 6.dp)
            )
        }
    }
}
