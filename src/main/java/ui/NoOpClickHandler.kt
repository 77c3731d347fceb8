/*
 * Zero-argument function object whose invoke does nothing, usable as a default handler.
 */
package ui

// No-op callback.
internal object NoOpClickHandler : () -> Unit {
    override fun invoke() {
    }
}
