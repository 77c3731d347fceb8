/*
 * A shared no-argument callback whose invocation does nothing and returns Unit.
 */
package app.compose.wrappers

object EmptyAction : Function0<Unit> {
    override fun invoke() {
    }
}
