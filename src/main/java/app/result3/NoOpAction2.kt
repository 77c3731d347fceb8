/*
 * Shared singleton no-argument callback that does nothing when invoked.
 */
package app.result3

object NoOpAction2 : Function0<Unit> {
    override fun invoke() {}
}
