@file:JvmName("RatioSize")

package app.result3

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The width and height modifiers in whole dp, under names Java can call (ImageRatioSizeEffect).

fun width(modifier: Modifier, dp: Int): Modifier = modifier.width(dp.dp)

fun height(modifier: Modifier, dp: Int): Modifier = modifier.height(dp.dp)
