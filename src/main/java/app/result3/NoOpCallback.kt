/*
 * Singleton no-argument callback that does nothing, for use where a callback is required.
 */
package app.result3

object NoOpCallback : Function0<Unit> {
    override fun invoke() {}
}
