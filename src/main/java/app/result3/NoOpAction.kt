/*
 * Callback object whose invoke does nothing, for a () -> Unit slot that must be filled.
 */
package app.result3

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
