/*
 * Draws a 36 dp tall row holding an apply label followed by a tick icon. isPink picks the whole
 * colour set: pink background with onPink text and tick, or surface background with a textColor
 * label and an iconColor tick.
 */
package app.ui.topbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
 * Pink apply button content for top bar.
 */
class TopBarPinkApplyButtonContent(
    private val isPink: Boolean
) {
    
    /**
     * The scope argument is never read here. It only gives invoke a signature that takes a
     * ColumnScope.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The background comes before the padding in the chain, so the 12 dp side padding lies
        // inside the coloured area. SpaceBetween pushes the label and tick to opposite ends if the
        // row is wider than its content.
        Row(
            modifier = Modifier
                .height(36.dp)
                .background(
                    color = if (isPink) MaterialTheme.themeColors.pink else MaterialTheme.themeColors.surface,

                )
                .padding(start = 12.dp, end = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label uses the apply string at 15 sp, in the colour chosen by isPink.
            CustomTexts.regularText(
                text = stringResource(R.string.apply),
                color = if (isPink) MaterialTheme.themeColors.onPink else MaterialTheme.themeColors.textColor,
                fontSize = 15.sp
            )
            // The tick sits 11.67 dp after the label and is drawn at 14.6 by 11 dp. Its
            // accessibility description comes from the save string.
            Image(
                painter = painterResource(id = R.drawable.tick),
                contentDescription = stringResource(R.string.save),
                modifier = Modifier.padding(start = 11.67.dp).width(14.6.dp).height(11.dp),
                colorFilter = ColorFilter.tint(if (isPink) MaterialTheme.themeColors.onPink else MaterialTheme.themeColors.iconColor)
            )
        }
    }
}
