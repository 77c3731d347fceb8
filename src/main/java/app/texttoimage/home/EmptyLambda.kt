/*
 * A shared callback taking no arguments that does nothing when invoked.
 */
package app.texttoimage.home

private object EmptyLambda : () -> Unit {
    override fun invoke() = Unit
}
