package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import app.ui.systembars.LocalSystemBarColors

/**
 * The theme colours the privacy-policy card reads by letter: [v] its fill, [d] its description
 * text, [r] its two policy links and [x] its accept button.
 */
class CurrentColors(val v: Color, val d: Color, val r: Color, val x: Color)

@Composable
@ReadOnlyComposable
fun MaterialTheme.current(): CurrentColors {
    val colors = LocalSystemBarColors.current
    return CurrentColors(colors.dialogBackground, colors.textSecondary, colors.link, colors.buttonContainer)
}
