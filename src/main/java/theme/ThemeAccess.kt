package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import app.ui.systembars.AppColors
import app.ui.systembars.LocalSystemBarColors
import app.ui.systembars.SystemBarColors

// The app's colour set (app.ui.systembars) under the names the screens import from this package,
// as MaterialTheme.<name> or MaterialTheme.<name>().

val MaterialTheme.appColors: SystemBarColors
    @Composable @ReadOnlyComposable get() = LocalSystemBarColors.current

@Composable
@ReadOnlyComposable
fun MaterialTheme.appColors(): SystemBarColors = LocalSystemBarColors.current

val MaterialTheme.colors: SystemBarColors
    @Composable @ReadOnlyComposable get() = LocalSystemBarColors.current

@Composable
@ReadOnlyComposable
fun MaterialTheme.colors(): SystemBarColors = LocalSystemBarColors.current

val MaterialTheme.themeColors: SystemBarColors
    @Composable @ReadOnlyComposable get() = LocalSystemBarColors.current

val MaterialTheme.customColors: SystemBarColors
    @Composable @ReadOnlyComposable get() = LocalSystemBarColors.current

@Composable
@ReadOnlyComposable
fun MaterialTheme.colorsOf(): SystemBarColors = LocalSystemBarColors.current

/** Fill of the chosen radio button. */
val SelectedRadioColor: Color = AppColors.accent

/** Ring of a radio button not chosen. */
val UnselectedRadioColor: Color = Color(0xFF76798A)

/** Fill of the reset buttons of the customise sheet. */
val ResetButtonBackground: Color = Color(0x1F76798A)

/** The system-bar defaults under the name the gallery's lambdas import. */
typealias SystemBarsDefaults = systembars.SystemBarsDefaults
