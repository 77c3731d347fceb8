/*
 * Accepts a Float and discards it, a singleton no-op for float callbacks.
 */
package app.ui

object FloatConsumer : Function1<Float, Unit> {
    override fun invoke(value: Float) {}
}
