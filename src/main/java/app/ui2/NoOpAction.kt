/*
 * Stateless shared function object whose invocation does nothing at all.
 */
package app.ui2

object NoOpAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
