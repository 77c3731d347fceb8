/*
 * A singleton zero-argument callback whose invocation does nothing.
 */
package app.dialog

object NoOpAction : kotlin.jvm.functions.Function0<kotlin.Unit> {

    override fun invoke() {
        return Unit
    }
}
