/*
 * Draws the tab row's selection indicator under the tab whose index is held in a shared
 * MutableState. Because it reads that state, the indicator follows the tab whenever the index
 * changes.
 */
package app.tags.sheet

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui.systembars.ThemeColors

internal class TagIndicatorContent(private val selectedIndex: MutableState<Int>) {
    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) {
        TabRowDefaults.Indicator(
            modifier = with(TabRowDefaults) {
                // The index must be within tabPositions, or the lookup throws. The horizontal
                // padding then trims 15 dp from each side of the tab's width, and the clip rounds
                // only the top corners.
                Modifier
                    .tabIndicatorOffset(tabPositions[selectedIndex.value])
            }.padding(horizontal = 15.dp)
                .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)),
            color = ThemeColors.colors(MaterialTheme).indicatorColor
        )
    }
}
