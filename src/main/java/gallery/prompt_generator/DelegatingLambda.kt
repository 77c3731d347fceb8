/*
 * Wraps a no-argument function and uses the integer kind, fixed at construction, to choose what
 * invoke returns. Kinds 0 to 15 run the delegate and drop its result. Kind 16 unwraps a Wrapped
 * result. Kind 17 copies an Iterable into a list. Any other kind casts the result to a List.
 */
package gallery.prompt_generator

import ok.Wrapped
import javax.net.ssl.SSLPeerUnverifiedException

internal class DelegatingLambda(
    private val delegate: Function0<Any?>,
    private val kind: Int,
) : Function0<Any?> {
    /**
     * Discards the delegate's return value, so kinds 0 to 15 make invoke return Unit.
     */
    private fun invokeDelegate() {
        delegate.invoke()
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> invokeDelegate()
            1 -> invokeDelegate()
            2 -> invokeDelegate()
            3 -> invokeDelegate()
            4 -> invokeDelegate()
            5 -> invokeDelegate()
            6 -> invokeDelegate()
            7 -> invokeDelegate()
            8 -> invokeDelegate()
            9 -> invokeDelegate()
            10 -> invokeDelegate()
            11 -> invokeDelegate()
            12 -> invokeDelegate()
            13 -> invokeDelegate()
            14 -> invokeDelegate()
            15 -> invokeDelegate()
            16 -> {
                val result = delegate.invoke()
                if (result is Wrapped<*>) result.unwrap() else result
            }
            // A result that is not Iterable throws ClassCastException here.
            17 -> (delegate.invoke() as Iterable<*>).toList()
            else -> {
                // An unverified peer yields an empty list instead of failing.
                try {
                    delegate.invoke() as List<*>
                } catch (ex: SSLPeerUnverifiedException) {
                    emptyList<Any>()
                }
            }
        }
    }
}
