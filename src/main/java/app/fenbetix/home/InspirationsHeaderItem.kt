/*
 * Draws a lazy grid item header: a full-width column on the theme background with 16 dp side
 * padding, holding a bold 18 sp title from the inspirations_exclamation string resource.
 */
package app.fenbetix.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.systembars.ThemeColors
import app.ui.text.CustomTexts
import com.mirator.drawai.R

@Composable
fun LazyGridItemScope.inspirationsHeader() {
    // Colors come from the current theme at composition, so background and title follow theme
    // changes.
    val colors = ThemeColors.current()
    Column(
        modifier = Modifier
            .background(colors.background)
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The title starts 24 dp from the column's start edge, 16 dp of column padding plus its
        // own 8 dp.
        CustomTexts.boldText(
            text = stringResource(R.string.inspirations_exclamation),
            color = colors.textPrimary,
            fontSize = 18.sp,
            modifier = Modifier.padding(start = 8.dp),
        )
    }
}
