/*
 * A shared do-nothing () -> Unit, used as a default callback.
 */
package config.components

// Helper no-op
object NoOpAction : () -> Unit {

    override fun invoke() {

    }
}
