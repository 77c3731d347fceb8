/*
 * Supplies a shared no-argument callback that does nothing.
 */
package app.ui2

object NoOpAction4 : () -> Unit {
    override fun invoke() { }
}
