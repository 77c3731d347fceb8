/*
 * Stateless shared function object whose invoke does nothing when called.
 */
package app.ui.topbar

object NoOpClickHandler : () -> Unit {
    override fun invoke() {
        // No operation
    }
}
