/*
 * Public singleton no-argument callback that does nothing when invoked.
 */
package app.ui2

object UnitReturningAction : () -> Unit {
    override fun invoke() {
    }
}
