/*
 * Empty zero-argument function object, used where a retry handler must be supplied.
 */
package ui

// No-op callback.
internal object NoOpRetryHandler : () -> Unit {
    override fun invoke() {
    }
}
