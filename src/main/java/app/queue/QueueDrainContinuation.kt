// ContinuationImpl is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.queue

import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.l_2

/**
 * Holds state across a suspension; the fields are public vars so the code resumed through l_2.b0
 * can save and restore them between calls.
 */
class QueueDrainContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var pending: ConcurrentLinkedQueue<Any?>? = null
    var count: Int = 0
    var limit: Int = 0
    var result: Any? = null
    var label: Int = 0

    override  fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and keeps the low bits, so label 1 becomes Int.MIN_VALUE + 1 and the
        // state number stays readable.
        this.label = label or Int.MIN_VALUE
        return l_2.b0(null, 0, 0, this)
    }
}
