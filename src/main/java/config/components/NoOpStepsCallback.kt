/*
 * An empty zero-argument callback; StepsComponent uses it as the default slider-finished handler.
 */
package config.components

object NoOpStepsCallback : () -> Unit {
    override fun invoke() {
    }
}
