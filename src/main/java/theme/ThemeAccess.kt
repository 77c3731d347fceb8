package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import app.theme.IndicatorColor
import app.ui.systembars.LocalSystemBarColors
import app.ui.systembars.SystemBarColors

// The app's colours under the names the screens of this package import; each reads the colours of
// the current light or dark theme.

val MaterialTheme.appColors: SystemBarColors
    @Composable @ReadOnlyComposable get() = LocalSystemBarColors.current

val MaterialTheme.themeColors: SystemBarColors
    @Composable @ReadOnlyComposable get() = LocalSystemBarColors.current

val MaterialTheme.colors: SystemBarColors
    @Composable @ReadOnlyComposable get() = LocalSystemBarColors.current

val MaterialTheme.customColors: SystemBarColors
    @Composable @ReadOnlyComposable get() = LocalSystemBarColors.current

/** Selected radio button: the accent of the sheets. */
val SelectedRadioColor = IndicatorColor

/** Unselected radio button. */
val UnselectedRadioColor = Color(0xFF9E9E9E)

/** Background of the reset buttons of the customize sheet. */
val ResetButtonBackground = Color(0x1F9E9E9E)
