package config.components

/**
 * A single shared instance for any parameter typed () -> Unit.
 */
object NoOpCallback : () -> Unit {

    // Do nothing when invoked
    override fun invoke() {

    }
}
