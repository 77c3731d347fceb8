package app.result3

import androidx.compose.ui.graphics.Color
import app.ui.systembars.SystemBarColors

// Colour names the result cards read, on the theme's card colours.

/** Background of the prompt card. */
internal val SystemBarColors.ParentContainerBg: Color get() = cardBackground

/** Border of the prompt card. */
internal val SystemBarColors.stroke: Color get() = cardBorder
