/*
 * Singleton function object with an empty invoke, passed where a handler is required.
 */
package ui

// No-op callback.
internal object NoOpDefaultHandler : () -> Unit {
    override fun invoke() {
    }
}
