/*
 * Converts its argument to Float and discards it; null input throws.
 */
package app.ui2

internal object FloatDiscardLambda : Function1<Number?, Unit?> {
    override fun invoke(p1: Number?): Unit? {
        p1!!.toFloat()
        return Unit
    }
}
