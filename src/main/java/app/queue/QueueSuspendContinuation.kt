// ContinuationImpl is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.queue

import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.l_2

/**
 * Holds the queue and state across a suspension as public vars, so the code resumed through l_2.c0
 * can read and write them.
 */
class QueueSuspendContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var pending: ConcurrentLinkedQueue<Any?>? = null
    var result: Any? = null
    var label: Int = 0

    override  fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR with Int.MIN_VALUE sets only the sign bit, so label 2 becomes Int.MIN_VALUE + 2 and
        // the low bits survive.
        this.label = label or Int.MIN_VALUE
        return l_2.c0(null, this)
    }
}
