@file:JvmName("WidthInDp")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Fixed width in dp, for the Java composables (the library's form takes a Dp value class). */
fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
