/*
 * Provides a singleton no-argument function value whose invocation does nothing.
 */
package config.components

object EmptyUnitAction : () -> Unit {
    override fun invoke() {
        // Empty implementation
    }
}
