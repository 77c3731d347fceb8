/*
 * Callback that does nothing when invoked; a single shared instance.
 */
package app.result

internal object NoOpAction : () -> Unit {
    override operator fun invoke(): Unit {
    }

}
