/*
 * Draws a 22 dp compare icon centered both ways in a row that fills the space it is given. The
 * icon is tinted with the theme's icon tint and labelled with the enhance string for screen
 * readers.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.mirator.drawai.R
import app.ui.systembars.ThemeColors

/**
 * As a ColumnScope extension this can only be called inside a Column. fillMaxSize lets the
 * centering place the icon in the middle of the whole area rather than at its start.
 */
@Composable
fun ColumnScope.EnhanceIconContent() {
    Row(
        Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The tint is looked up from ThemeColors.scheme on each recomposition, so the drawable's
        // own colors give way to that one color.
        Image(
            painterResource(R.drawable.compare),
            contentDescription = stringResource(R.string.enhance),
            Modifier.size(22.dp),
            colorFilter = ColorFilter.tint(ThemeColors.scheme(MaterialTheme).iconTint)
        )
    }
}
