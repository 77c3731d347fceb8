/*
 * Internal singleton no-argument callback; calling it does nothing at all.
 */
package app.ui2

internal object NoOpAction2 : () -> Unit {
    override fun invoke() {
    }
}
