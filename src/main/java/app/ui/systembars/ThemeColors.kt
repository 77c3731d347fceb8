package app.ui.systembars

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import app.theme.AppTheme

/**
 * Access to the colour set of the enclosing AppTheme. The screens ask for it under several names
 * (colors, appColors, scheme, of, palette ...); every one answers the same SystemBarColors. The
 * MaterialTheme argument only says which theme is meant.
 */
object ThemeColors {

    @Composable
    @ReadOnlyComposable
    fun colors(theme: MaterialTheme): SystemBarColors = LocalSystemBarColors.current

    /** The same set for callers that hold the composer themselves. */
    @OptIn(InternalComposeApi::class)
    @JvmName("colorsAt")
    fun colors(theme: MaterialTheme, composer: Composer, changed: Int): SystemBarColors =
        composer.consume(LocalSystemBarColors)

    @OptIn(InternalComposeApi::class)
    @JvmName("getAppColorsAt")
    fun getAppColors(theme: MaterialTheme, composer: Composer, changed: Int): SystemBarColors =
        composer.consume(LocalSystemBarColors)

    @JvmStatic
    @Composable
    @ReadOnlyComposable
    fun colorScheme(theme: MaterialTheme): SystemBarColors = LocalSystemBarColors.current

    @Composable
    @ReadOnlyComposable
    fun appColors(theme: MaterialTheme): SystemBarColors = LocalSystemBarColors.current

    @Composable
    @ReadOnlyComposable
    fun appColorScheme(theme: MaterialTheme): SystemBarColors = LocalSystemBarColors.current

    @Composable
    @ReadOnlyComposable
    fun scheme(theme: MaterialTheme): SystemBarColors = LocalSystemBarColors.current

    @Composable
    @ReadOnlyComposable
    fun of(theme: MaterialTheme): SystemBarColors = LocalSystemBarColors.current

    @Composable
    @ReadOnlyComposable
    fun palette(theme: MaterialTheme): SystemBarColors = LocalSystemBarColors.current

    @Composable
    @ReadOnlyComposable
    fun colorsOf(theme: MaterialTheme): SystemBarColors = LocalSystemBarColors.current

    @Composable
    @ReadOnlyComposable
    fun current(): SystemBarColors = LocalSystemBarColors.current

    /** Background of the navigation drawer sheet. */
    @Composable
    @ReadOnlyComposable
    fun drawerContentColor(): Color = LocalSystemBarColors.current.background

    /** The thin separator lines between drawer sections. */
    @Composable
    @ReadOnlyComposable
    fun hairlineColor(): Color = LocalSystemBarColors.current.dividerColor

    /**
     * AppTheme for callers that hold the composer themselves, such as a restart lambda: draws
     * [content] inside the light or dark theme. changed and defaults are the restart flags of the
     * caller; the theme body takes its own.
     */
    @JvmName("themedContentAt")
    fun themedContent(
        darkTheme: Boolean,
        content: (Composer, Int) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val body: @Composable () -> Unit = {
            AppTheme(darkTheme) { content(androidx.compose.runtime.currentComposer, 0) }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

// The colour set under the names the screens read it by, as MaterialTheme.<name> or
// MaterialTheme.<name>().

val MaterialTheme.themeColors: SystemBarColors
    @Composable @ReadOnlyComposable get() = LocalSystemBarColors.current

@Composable
@ReadOnlyComposable
fun MaterialTheme.themeColors(): SystemBarColors = LocalSystemBarColors.current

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

val MaterialTheme.theme: SystemBarColors
    @Composable @ReadOnlyComposable get() = LocalSystemBarColors.current

val MaterialTheme.customColors: SystemBarColors
    @Composable @ReadOnlyComposable get() = LocalSystemBarColors.current

val MaterialTheme.colorsOf: SystemBarColors
    @Composable @ReadOnlyComposable get() = LocalSystemBarColors.current
