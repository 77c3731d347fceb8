/*
 * Each call returns a new StateHolder that wraps an empty string.
 */
package app.ui2

object EmptyStringSupplier : () -> Any {

    override operator fun invoke(): Any {
        return StateHolder("")
    }
}
