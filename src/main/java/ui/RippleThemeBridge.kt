@file:Suppress("DEPRECATION", "DEPRECATION_ERROR")

package ui

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

/**
 * Lets a Java class be a RippleTheme: Java cannot name the JVM method of defaultColor, so it
 * implements defaultColor_WaAFU9c with the colour as an ARGB long instead, and reaches the
 * defaults of RippleTheme through the helpers below.
 */
abstract class RippleThemeBridge : RippleTheme {

    @Composable
    override fun defaultColor(): Color = Color(defaultColor_WaAFU9c(currentComposer, 0).toULong())

    abstract fun defaultColor_WaAFU9c(composer: Composer, i: Int): Long

    companion object {
        @JvmStatic
        fun defaultRippleColor(contentColor: Long, lightTheme: Boolean): Long =
            RippleTheme.defaultRippleColor(Color(contentColor.toULong()), lightTheme).value.toLong()

        @JvmStatic
        fun defaultRippleAlpha(contentColor: Long, lightTheme: Boolean): RippleAlpha =
            RippleTheme.defaultRippleAlpha(Color(contentColor.toULong()), lightTheme)
    }
}
