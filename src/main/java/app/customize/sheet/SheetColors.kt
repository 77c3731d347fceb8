package app.customize.sheet

import androidx.compose.ui.graphics.Color
import app.ui.systembars.SystemBarColors

// The customise sheet's colour names, read from the app's colour set: a chosen card is drawn in
// the accent, an unchosen one like any other card.

val SystemBarColors.selectedStrokeColor: Color get() = accent
val SystemBarColors.unselectedStrokeColor: Color get() = cardBorder
val SystemBarColors.selectedContainerColor: Color get() = selectedBackground
val SystemBarColors.unselectedContainerColor: Color get() = cardBackground
val SystemBarColors.selectedIconColor: Color get() = selectedIcon
val SystemBarColors.unselectedIconColor: Color get() = unselectedIcon
val SystemBarColors.selectedTextColor: Color get() = selectedText
val SystemBarColors.unselectedTextColor: Color get() = text
val SystemBarColors.proBadgeBackgroundColor: Color get() = premiumBadgeBackground
val SystemBarColors.proBadgeContentColor: Color get() = badgeTextColor
val SystemBarColors.divider: Color get() = dividerColor
