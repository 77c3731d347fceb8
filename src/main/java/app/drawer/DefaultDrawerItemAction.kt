/*
 * No-op drawer item handler, the default onItemClick for ToggleThemePremiumSection.
 */
package app.drawer

import app.drawer.model.DrawerItem

object DefaultDrawerItemAction : (DrawerItem) -> Unit {
    override fun invoke(item: DrawerItem) {}
}
