/*
 * Renders the label for an accept button: a row that fills its parent and centers the localized
 * accept string both ways, in the theme's button text color at 14sp.
 */
package app.progress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import com.mirator.drawai.R

import app.ui.systembars.ThemeColors
import app.ui.text.CustomTexts

@Composable
fun AcceptButtonContent() {
    // Because the row fills its parent, centering is measured against the button's bounds rather
    // than the text's own size.
    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CustomTexts.mediumText(
            text = stringResource(R.string.i_accept),
            color = ThemeColors.colors(MaterialTheme).buttonText,
            fontSize = 14.sp,
        )
    }
}
