/*
 * Converts a non-null Number to Float and discards the result.
 */
package app.ui2

object FloatIgnoreLambda : (Number) -> Unit {
    override fun invoke(it: Number) {
        it.toFloat()
    }
}
