/*
 * Draws the inspirations heading as one lazy-grid item: a full-width column on the theme
 * background that holds a single bold 18sp line in the primary text colour.
 */
package app.texttoimage.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.systembars.ThemeColors
import app.ui.text.CustomTexts
import com.mirator.drawai.R

class InspirationHeaderComposable {
    companion object {
        /**
         * A single shared instance; the class holds no state.
         */
        val INSTANCE = InspirationHeaderComposable()

        /** The header as a grid item's content, for the composable singleton that wraps it. */
        @JvmField
        val instance: @Composable LazyGridItemScope.() -> Unit = { with(INSTANCE) { Composable() } }
    }

    @Composable
    fun LazyGridItemScope.Composable() {
        // The background comes before the padding in the modifier chain, so it spans the full
        // width while the content is inset 16dp on each side.
        Column(
            modifier = Modifier
                .background(color = ThemeColors.appColors(MaterialTheme).background)
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            // The extra 8dp of start padding places the text 24dp (16 + 8) from the column's start
            // edge, while the end side keeps only 16dp.
            CustomTexts.boldText(
                modifier = Modifier
                    .padding(start = 8.dp),
                text = stringResource(R.string.inspirations_exclamation),
                fontColor = ThemeColors.appColors(MaterialTheme).textPrimary,
                textSize = 18.sp
            )
        }
    }
}
