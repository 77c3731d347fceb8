/*
 * Empty-bodied function object, reusable wherever a do-nothing callback fits.
 */
package app.ui.topbar

object NoOpSelectHandler : () -> Unit {
    override fun invoke() {
        // No operation
    }
}
