/*
 * Shared callback that does nothing, for slots needing a () -> Unit.
 */
package app.result

object EmptyAction : () -> Unit {

    override fun invoke() = Unit
}
