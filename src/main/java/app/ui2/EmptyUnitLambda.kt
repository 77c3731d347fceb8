/*
 * A shared no-op callback that takes no arguments.
 */
package app.ui2

object EmptyUnitLambda : Function0<Unit> {
    override fun invoke() {}
}
