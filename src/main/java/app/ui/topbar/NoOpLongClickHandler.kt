/*
 * Stateless singleton callback; invoking it has no effect at all.
 */
package app.ui.topbar

object NoOpLongClickHandler : () -> Unit {
    override fun invoke() {
        // No operation
    }
}
