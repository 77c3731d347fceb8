package app.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import app.ui.systembars.LocalSystemBarColors
import app.ui.systembars.SystemBarColors
import app.ui.systembars.systemBarColors

/**
 * The app's theme: the Material 3 colour scheme and the app's own colour set (SystemBarColors),
 * light or dark by [darkTheme].
 */
@Composable
fun AppTheme(darkTheme: Boolean, content: @Composable () -> Unit) {
    val colors = remember(darkTheme) { systemBarColors(darkTheme) }
    val scheme = if (darkTheme) {
        darkColorScheme(
            primary = colors.primary,
            onPrimary = colors.onPrimary,
            secondary = colors.accent,
            background = colors.background,
            onBackground = colors.text,
            surface = colors.surface,
            onSurface = colors.text,
            onSurfaceVariant = colors.secondaryText,
            surfaceContainer = colors.surfaceContainer,
            outline = colors.outlineColor,
            error = colors.error
        )
    } else {
        lightColorScheme(
            primary = colors.primary,
            onPrimary = colors.onPrimary,
            secondary = colors.accent,
            background = colors.background,
            onBackground = colors.text,
            surface = colors.surface,
            onSurface = colors.text,
            onSurfaceVariant = colors.secondaryText,
            surfaceContainer = colors.surfaceContainer,
            outline = colors.outlineColor,
            error = colors.error
        )
    }
    CompositionLocalProvider(LocalSystemBarColors provides colors) {
        MaterialTheme(colorScheme = scheme, content = content)
    }
}

/**
 * The dark-mode switch of the running app. AppRoot seeds it from the stored "Dark Mode" setting
 * (AppSettings.isDarkMode); the drawer toggle sets it and stores the new value under the same key.
 */
val LocalDarkModeState = staticCompositionLocalOf<MutableState<Boolean>> { mutableStateOf(false) }

/**
 * The root wrapper of the activity's content: AppTheme following the dark-mode switch, which
 * starts at [darkMode] and survives recreation.
 */
@Composable
fun AppRoot(darkMode: Boolean, content: @Composable () -> Unit) {
    val darkModeState = rememberSaveable { mutableStateOf(darkMode) }
    CompositionLocalProvider(LocalDarkModeState provides darkModeState) {
        AppTheme(darkModeState.value, content)
    }
}

/** Bar under the selected tab of a sheet. */
val IndicatorColor = Color(0xFFE0306F)

val MaterialTheme.themeColors: SystemBarColors
    @Composable @ReadOnlyComposable get() = LocalSystemBarColors.current

val MaterialTheme.appColors: SystemBarColors
    @Composable @ReadOnlyComposable get() = LocalSystemBarColors.current

val MaterialTheme.customColorsPalette: SystemBarColors
    @Composable @ReadOnlyComposable get() = LocalSystemBarColors.current
