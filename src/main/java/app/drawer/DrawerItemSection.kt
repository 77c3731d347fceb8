/*
 * Lays out a vertical list of drawer rows in a full-width box with 16dp side padding, and can draw
 * a 1dp hairline along the box's bottom edge. Each row gets the theme flag and a click callback
 * bound to its own item, so callers receive the clicked item itself.
 */
package app.drawer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.drawer.model.DrawerItem
import app.ui.systembars.ThemeColors

@Composable
fun DrawerItemSection(
    drawerItems: List<DrawerItem>,
    showDivider: Boolean = true,
    onItemClick: (DrawerItem) -> Unit = {},
    darkTheme: Boolean = false,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    ) {
        // The 16dp bottom padding makes the box taller than the rows, so the divider aligned to
        // the box bottom sits 16dp below the last row.
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(bottom = 16.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(12.dp)

        ) {
            // Each lambda captures its own item; an empty list draws no rows.
            drawerItems.map { item ->
                DrawerItem(darkTheme, item, { onItemClick(item) })
            }
        }
        if (showDivider) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(ThemeColors.hairlineColor())
                    .align(Alignment.BottomCenter)
            )
        }
    }

}
