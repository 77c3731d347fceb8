/*
 * Draws a top bar block with a localized "Done" label followed by a tick icon, both tinted with
 * the theme text colour on the top bar background. The object is itself a composable function
 * taking a ColumnScope, so it can be handed straight to any slot of that type. The Row's height is
 * fixed at 34 dp, and it gets no width, so it sizes to its content.
 */
package app.ui.topbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.systembars.ThemeColors
import app.ui.text.CustomTexts
import com.mirator.drawai.R

/**
 * Save/Done top bar actions block.
 * Contains the "Done" text and tick icon row.
 */
internal object SaveDoneActionsLambda : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        // One colour set is read per composition and shared by the row background, the label and
        // the icon tint.
        val colors = ThemeColors.colors(MaterialTheme)

        // Background comes before padding, so the 12 dp side padding is painted too; SpaceBetween
        // only pushes label and icon apart when the row is given more width than its content.
        Row(
            modifier = Modifier
                .height(34.dp)
                .background(colors.topBarBackground)
                .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            CustomTexts.semiBoldText(
                text = stringResource(R.string.done),
                color = colors.textColor,
                fontSize = 15f.sp
            )
            // The icon is announced with the "save" string even though the label reads "done";
            // with its 7.6 dp start padding it takes 14.6 + 7.6 = 22.2 dp of width.
            Icon(
                painter = painterResource(R.drawable.tick),
                contentDescription = stringResource(R.string.save),
                tint = colors.textColor,
                modifier = Modifier
                    .padding(start = 7.6.dp)
                    .width(14.6.dp)
                    .height(11.dp)
            )
        }
    }
}
