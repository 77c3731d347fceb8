/*
 * Renders a padded drawer section that lists drawerItems in order and draws a 1dp divider at its
 * bottom. Items whose type is 5 become a theme switch driven by isChecked, and flips are reported
 * through onToggle. All other items become regular rows whose taps go to onItemClick. The caller
 * owns the checked state and must pass the updated value back in for the switch to change.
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.drawer.model.DrawerItem
import app.ui.systembars.theme

@Composable
fun ToggleThemePremiumSection(
    drawerItems: List<DrawerItem>,
    isChecked: Boolean,
    onItemClick: (DrawerItem) -> Unit = DefaultDrawerItemAction,
    onToggle: (Boolean) -> Unit = DefaultToggleAction
) {
    // The Box overlays two children: the item column and the divider pinned to its bottom edge.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        // The 16dp bottom padding leaves a gap so the bottom-aligned divider sits below the last
        // item instead of over it.
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            drawerItems.forEach { item ->
                // Type 5 is the theme toggle item
                if (item.type == 5)
                    // If several items have type 5, each gets its own switch bound to the same
                    // isChecked and onToggle.
                    ToggleThemeItem(drawerItem = item, isDarkMode = isChecked, toggleDarkMode = onToggle)
                else
                    DrawerItem(drawerItem = item) { onItemClick(item) }
            }
        }

        // Divider line
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(MaterialTheme.theme.dividerColor)
                .align(Alignment.BottomCenter)
        )
    }
}
