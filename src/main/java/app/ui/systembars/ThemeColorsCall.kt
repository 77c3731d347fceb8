package app.ui.systembars

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** `MaterialTheme.ThemeColors()`: the colours of the current theme, as ThemeColors.colors gives them. */
@Composable
@ReadOnlyComposable
fun MaterialTheme.ThemeColors(): SystemBarColors = LocalSystemBarColors.current
