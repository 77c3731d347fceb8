/*
 * A shared action that does nothing when invoked, wherever a () -> Unit is required.
 */
package app.progress

object NoOpAction : () -> Unit {
    override fun invoke() {

    }
}
