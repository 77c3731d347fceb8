/*
 * A no-op DrawerItem handler, reused through its single companion instance.
 */
package app.drawer

import app.drawer.model.DrawerItem

class IgnoreItemLambda : (DrawerItem) -> Unit {
    override fun invoke(it: DrawerItem) {
    }

    companion object {
        val instance = IgnoreItemLambda()
    }
}
