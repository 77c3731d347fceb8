/*
 * A shared () -> Unit whose invoke does nothing when called.
 */
package app.ui.components

object UnitCallback : () -> Unit {
    override fun invoke() {

    }
}
