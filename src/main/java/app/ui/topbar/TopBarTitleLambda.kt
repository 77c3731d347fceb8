/*
 * Renders a fixed-size top bar title block holding a single centred, localized "done" label in
 * semi-bold 14 sp type. It is an object implementing a composable ColumnScope function, so it can
 * be passed directly where such a content slot is expected. Colours come from the theme each time
 * it composes.
 */
package app.ui.topbar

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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.systembars.ThemeColors
import app.ui.text.CustomTexts
import com.mirator.drawai.R

/**
 * Top bar title block.
 * Contains the text label centered in the top bar.
 */
internal object TopBarTitleLambda : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        val colors = ThemeColors.colors(MaterialTheme)

        // The box is fixed at 78 × 36 dp; after 12 dp horizontal padding on each side the label
        // gets 78 − 24 = 54 dp of width.
        Row(
            modifier = Modifier
                .height(36.dp)
                .width(78.dp)
                .background(colors.topBarBackground)
                .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // This string is shown as the visible label, not used as a content description.
            val contextDescription = stringResource(R.string.done)
            // TextAlign.Center centres lines inside the text's own bounds, while
            // Arrangement.Center centres the text element in the row.
            CustomTexts.semiBoldText(
                text = contextDescription,
                color = colors.textColor,
                fontSize = 14f.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}
