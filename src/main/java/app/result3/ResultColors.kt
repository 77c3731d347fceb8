package app.result3

import androidx.compose.ui.graphics.Color
import app.ui.systembars.SystemBarColors

// Colour names the result cards read, on the theme's card colours.

/** Background of the prompt card. */
internal val SystemBarColors.ParentContainerBg: Color get() = cardBackground

/** Border of the prompt card. */
internal val SystemBarColors.stroke: Color get() = cardBorder

/** Background of an inspiration card while its picture loads. */
internal val SystemBarColors.secondaryContainerBg: Color get() = cardBackground

/** Title under an inspiration card: the theme's text colour. */
internal val SystemBarColors.black16: Color get() = text
