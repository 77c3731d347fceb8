/*
 * Holds the callbacks, label and icon for a clickable row and draws them through an invoke
 * extension on RowScope, so it can only be composed inside a row-like scope. The tap handler reads
 * toggleState.isSaveEnabled when the tap happens, not during composition. Toggling the flag
 * therefore changes what the next tap does without needing a recomposition. Label and icon share
 * the theme accent colour.
 */
package app.ui.topbar

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui.systembars.ThemeColors
import com.mirator.drawai.R
import text.semiBoldText
import ui.state.TopBarState

/**
 * The constructor only stores its arguments. None of the callbacks runs until the composed row is
 * clicked or long-pressed.
 */
class SaveShareButtonContent(
    private val onSaveClick: () -> Unit,
    private val toggleState: TopBarState,
    private val onShareClick: () -> Unit,
    private val onLongClick: () -> Unit,
    private val label: String,
    private val icon: Painter
) {

    @Composable
    operator fun RowScope.invoke() {
        // Long press runs onSaveClick. A tap runs onShareClick while the bar's button is enabled,
        // else onLongClick (the branch ScreenAction runs for kind 10). remember keeps the
        // long-press lambda the same object until onSaveClick changes.
        Row(
            modifier = Modifier
                .combinedClickable(
                    onLongClick = remember(onSaveClick) { { onSaveClick() } },
                    onClick = { if (toggleState.isSaveEnabled.value) onShareClick() else onLongClick() },
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label is drawn first, at 15sp in the accent colour.
            semiBoldText(
                text = label,
                color = ThemeColors.of(MaterialTheme).accent,
                fontSize = 15.sp
            )
            // The icon is a fixed 14dp square placed 10dp after the label. Its content description
            // comes from the save string resource whatever label is shown.
            Icon(
                painter = icon,
                contentDescription = stringResource(R.string.save),
                modifier = Modifier
                    .padding(start = 10.dp)
                    .height(14.dp)
                    .width(14.dp),
                tint = ThemeColors.of(MaterialTheme).accent
            )
        }
    }
}
