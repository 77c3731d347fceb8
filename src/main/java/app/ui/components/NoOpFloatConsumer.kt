/*
 * Accepts any Float and does nothing, for callers needing a (Float) -> Unit.
 */
package app.ui.components

object NoOpFloatConsumer : Function1<Float, Unit> {

    override fun invoke(f: Float) {
    }
}
