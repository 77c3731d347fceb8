/*
 * Turns a callback into a drawer action that, whenever invoked, passes the stored source item to
 * it instead of the item it receives.
 */
package app.drawer

import app.drawer.model.DrawerItem

class ItemActionWrapper(
    private val callback: (DrawerItem) -> Unit,
    private val source: DrawerItem,
    private val type: Int
) : (DrawerItem) -> Unit {
    override fun invoke(p1: DrawerItem) {
        when (type) {
            0 -> {
                callback.invoke(source)
            }
            else -> {
                callback.invoke(source)
            }
        }
    }
}
