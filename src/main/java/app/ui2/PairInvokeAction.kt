/*
 * Callback that runs first, then second, each time it is invoked.
 */
package app.ui2

internal class PairInvokeAction(
    val branch: Int,
    val first: () -> Unit,
    val second: () -> Unit
) : () -> Unit {
    override fun invoke() {
        first()
        second()
    }
}
