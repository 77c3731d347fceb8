package app.ui.topbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import app.image.clickableSingle as singleClick

/** A click that drops quick repeats (see app.image.clickableSingle). */
fun Modifier.clickableSingle(onClick: () -> Unit): Modifier = singleClick(onClick = onClick)

/** A click with no ripple. */
fun Modifier.clickableWithoutRipple(onClick: () -> Unit): Modifier = composed {
    clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick)
}
