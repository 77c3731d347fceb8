/*
 * A single shared (Float) -> Unit callback that ignores its argument.
 */
package app.ui2

internal object FloatIgnoringLambda : Function1<Float, Unit> {
    override fun invoke(value: Float) {}
}
