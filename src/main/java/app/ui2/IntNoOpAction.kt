/*
 * A shared (Int) -> Unit callback that accepts any value and does nothing.
 */
package app.ui2

object IntNoOpAction : (Int) -> Unit {
    override fun invoke(value: Int) {
    }
}
