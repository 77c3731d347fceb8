/*
 * A coroutine body that runs TlsClientSession.inputLoop for a session on the c field of the m0
 * value it is invoked with. create makes a fresh instance that holds that value as receiver,
 * invoke starts it, and label records whether inputLoop has been entered yet.
 */
package net.ralmero

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.IntrinsicsKt
import kotlin.coroutines.jvm.internal.SuspendLambda
import io.ktor.utils.io.m0
import results.Results

class ChannelReader(
    val session: TlsClientSession,
    completion: Continuation
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    var label: Int = 0
    var receiver: Any? = null

    override fun create(value: Any?, completion: Continuation): Continuation =
        ChannelReader(session, completion).also { it.receiver = value }

    override fun invoke(zChannel: Any?, continuation: Any?): Any? =
        (create(zChannel as m0, continuation as Continuation) as ChannelReader).invokeSuspend(Unit)

    @kotlin.Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(res: Any?): Any? {
        val suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED()
        when (this.label) {
            0 -> {
                Results.throwOnFailure(res)
                val channel = (receiver as m0).c
                label = 1
                // If inputLoop suspends, the marker is returned; the later resume enters state 1,
                // which rethrows any failure and finishes with Unit.
                if (TlsClientSession.inputLoop(session, channel, this) === suspended) return suspended
            }
            1 -> Results.throwOnFailure(res)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
