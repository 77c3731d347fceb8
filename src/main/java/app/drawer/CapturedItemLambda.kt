/*
 * Wraps a handler and a DrawerItem as a no-argument callback; every mode value calls action(item).
 */
package app.drawer

import app.drawer.model.DrawerItem

class CapturedItemLambda(
    val action: (DrawerItem) -> Unit,
    val item: DrawerItem,
    val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                action(item)
            }

            else -> {
                action(item)
            }
        }
    }
}
