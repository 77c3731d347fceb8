/*
 * A shared (Boolean) -> Unit that ignores its argument and does nothing.
 */
package config.components

object NoOpBooleanCallback : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {

    }
}
