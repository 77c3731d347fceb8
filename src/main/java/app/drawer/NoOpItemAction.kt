/*
 * A drawer item action that does nothing when invoked.
 */
package app.drawer

import app.drawer.model.DrawerItem

object NoOpItemAction : (DrawerItem) -> Unit {
    override fun invoke(p1: DrawerItem) {
    }
}
