/*
 * Keeps the locals of exchangeKeys (handshake, message, certificate, keys and a b0_2 reference)
 * across suspensions. Each resume stores the result, sets the sign bit of label and calls
 * session.exchangeKeys with this object.
 */
package net.ralmero

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class KeyExchangeContinuation(
    val session: TlsClientHandshake,
    completion: Continuation
) : ContinuationImpl(completion) {
	var handshake: TlsClientHandshake? = null
	var message: HandshakeMessage? = null
	var objectRef: kotlin.jvm.internal.b0_2? = null
	var certificate: HandshakeCertificate? = null
	var keys: HandshakeKeys? = null
	var result: Any? = null
	var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return session.exchangeKeys(this)
    }
}
