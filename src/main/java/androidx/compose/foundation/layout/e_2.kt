@file:JvmName("e_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The row scope's weight modifier with its defaults: bit 2 of [mask] set means [fill] was not
 * given and is true.
 */
fun a(scope: RowScope, modifier: Modifier, weight: Float, fill: Boolean, mask: Int, marker: Any?): Modifier =
    with(scope) { modifier.weight(weight, if (mask and 2 != 0) true else fill) }

/** Fixed width in dp, for the Java composables (the library's form takes a Dp value class). */
fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
