/*
 * A shared function object that does nothing when invoked.
 */
package app.ui2

internal object UnitAction : () -> Unit {

    override fun invoke() {
    }
}
