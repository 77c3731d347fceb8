/*
 * Draws a full-width divider 1 dp thick in the theme's divider colour. It holds no state, so
 * callers invoke the object itself as a composable.
 */
package app.tags.sheet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.systembars.ThemeColors

internal object TagsDividerContent {
    @Composable
    operator fun invoke() {
        Divider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = ThemeColors.colors(MaterialTheme).dividerColor
        )
    }
}
