/*
 * Provides a shared, reusable no-argument lambda that does nothing when invoked.
 */
package app.result3

object UnitLambda2 : () -> Unit {

        override fun invoke() {
            return Unit
        }
}
