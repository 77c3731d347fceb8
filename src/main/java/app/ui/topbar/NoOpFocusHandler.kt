/*
 * Singleton callback with an empty invoke, for places needing no action.
 */
package app.ui.topbar

object NoOpFocusHandler : () -> Unit {
    override fun invoke() {
        // No operation
    }
}
