/*
 * Serves as a shared singleton no-op wherever a no-argument callback is required.
 */
package app.ui

/**
 * Empty callback
 */
object EmptyAction : Function0<Unit> {
    override fun invoke() {}
}
