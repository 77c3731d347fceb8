/*
 * Shared function object that ignores every invocation and holds no state.
 */
package app.ui.topbar

object NoOpHoverHandler : () -> Unit {
    override fun invoke() {
        // No operation
    }
}
