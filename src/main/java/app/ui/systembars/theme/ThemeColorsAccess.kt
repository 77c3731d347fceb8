package app.ui.systembars.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.ui.systembars.LocalSystemBarColors
import app.ui.systembars.SystemBarColors

/** The colour set of the enclosing AppTheme, for the screens that import it from this package. */
val MaterialTheme.themeColors: SystemBarColors
    @Composable @ReadOnlyComposable get() = LocalSystemBarColors.current
