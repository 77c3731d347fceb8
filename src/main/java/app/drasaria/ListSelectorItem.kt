package app.drasaria

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.themeColors

/**
 * One cell of a selector grid: the item's text. A tap hands the item on while the grid is enabled,
 * else runs onAction (the locked grid's action). selectedIndex is the grid's pick; a cell does not
 * know its own index, so it is not marked here.
 */
@Composable
fun ListSelectorItem(item: Any?, selectedIndex: Int?, enabled: Boolean, onItemClick: (Any?) -> Unit, onAction: () -> Unit) {
    Text(
        text = item?.toString() ?: "",
        color = MaterialTheme.themeColors.itemText,
        modifier = Modifier.clickable { if (enabled) onItemClick(item) else onAction() }.padding(8.dp),
    )
}
