package app.ui.systembars

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Fixed sizes shared by buttons and cards. */
object ThemeSizes {
    val padding: Dp = 8.dp
    val defaultElevation: Dp = 2.dp
    val pressedElevation: Dp = 4.dp
}
