/*
 * Internal singleton no-argument callback whose invocation has no effect.
 */
package app.ui2

internal object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
