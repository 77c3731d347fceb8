/*
 * A shared (Float) -> Unit that ignores the value it is given.
 */
package app.ui.components

object NoOpFloatCallback : Function1<Float, Unit> {
    override fun invoke(value: Float) {

    }
}
