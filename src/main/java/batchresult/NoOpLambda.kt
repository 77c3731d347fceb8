/*
 * A stateless () -> Unit object whose invoke does nothing.
 */
package batchresult

private object NoOpLambda : () -> Unit {
    override fun invoke() {}
}
