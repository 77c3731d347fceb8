package app.ui.systembars

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import systembars.SystemBarsController
import systembars.SystemBarsDefaults

/**
 * Applies transparent system bar colors and the light bar appearance from [lightIcons] to the
 * window and insets controller held by [state].
 */
@Composable
internal fun ApplySystemBars(state: SystemBarsController, lightIcons: Boolean) {
  // Keyed on state and lightIcons, so the bars are reapplied whenever either changes.
  DisposableEffect(state, lightIcons) {
    val transparent = Color.Transparent
    val transformColorForLightContent = SystemBarsDefaults.transformColorForLightContent

    // Use the insets controller and window saved in [state].
    val insetsController = state.insetsController
    // Either may be null, which skips that target's writes below.
    val window = state.window

    // Request a light status bar appearance if [lightIcons] is true
    insetsController?.isAppearanceLightStatusBars = lightIcons
    // Runs after the appearance write so the read-back shows whether it took; a null controller or
    // an ignored request gets the transformed color instead.
    window?.statusBarColor =
      if (lightIcons && insetsController?.isAppearanceLightStatusBars != true) {
        transformColorForLightContent(transparent)
      } else {
        transparent
      }.toArgb()

    // Request a light navigation bar appearance if [lightIcons] is true
    insetsController?.isAppearanceLightNavigationBars = lightIcons

    // Enforce navigation bar contrast on Q and above
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      window?.isNavigationBarContrastEnforced = true
    }

    // Transform the navigation bar color when the light appearance was requested but not applied
    window?.navigationBarColor =
      (
        if (lightIcons &&
          insetsController?.isAppearanceLightNavigationBars != true
        ) {
          transformColorForLightContent(transparent)
        } else {
          transparent
        }
        ).toArgb()

    // Nothing is restored, so the last colors written stay on the window.
    onDispose { }
  }
}
