package app.navigation3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavDestination

/** The bottom bar's content: one item for each screen of navItems, in their order. */
class NavBarItemsLambda(
    private val navItems: List<*>,
    private val destination: NavDestination?,
    private val navigateTo: Function1<*, *>,
    private val flags: Int,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        for (screen in navItems) {
            BottomNavComponentsKt.AddItems(rowScope, screen as Screen, destination, navigateTo, composer, changed and 14)
        }
    }
}
