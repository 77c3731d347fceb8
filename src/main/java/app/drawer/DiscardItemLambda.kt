/*
 * A DrawerItem handler that does nothing, shared via one companion instance.
 */
package app.drawer

import app.drawer.model.DrawerItem

class DiscardItemLambda : (DrawerItem) -> Unit {
    override fun invoke(it: DrawerItem) {
    }

    companion object {
        val instance = DiscardItemLambda()
    }
}
