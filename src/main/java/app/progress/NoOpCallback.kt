/*
 * Callback object that does nothing when invoked, for () -> Unit parameters.
 */
package app.progress

object NoOpCallback : () -> Unit {
    override fun invoke() {}
}
