/*
 * A shared function object whose invocation does nothing.
 */
package app.ui2

internal object NoOpAction3: () -> Unit {

    override fun invoke() {}
}
