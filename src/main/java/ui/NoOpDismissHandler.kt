/*
 * Zero-argument callback object that ignores every call, standing in as a dismiss handler.
 */
package ui

// No-op callback.
internal object NoOpDismissHandler : () -> Unit {
    override fun invoke() {
    }
}
