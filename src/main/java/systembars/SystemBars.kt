package systembars

import android.view.Window
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.core.view.WindowInsetsControllerCompat

/** The window whose system bars are coloured, and its insets controller; either may be unknown. */
class SystemBarsController(val window: Window?, val insetsController: WindowInsetsControllerCompat?)

object SystemBarsDefaults {
    /** The scrim laid over a bar colour when the bar cannot show dark icons. */
    val overlayColor: Color = Color(0f, 0f, 0f, 0.3f)

    /** [overlayColor] laid over the given colour. */
    val transformColorForLightContent: (Color) -> Color = { original -> overlayColor.compositeOver(original) }
}
