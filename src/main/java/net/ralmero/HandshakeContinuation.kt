/*
 * Stores the resume result, sets the sign bit of label to mark a resumption, and re-enters l_2.q1
 * with this continuation to carry on a suspending call over a RecordInput.
 */
package net.ralmero

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import tlsio.RecordInput

@Suppress("UNCHECKED_CAST") class HandshakeContinuation(
    completion: Continuation
) : ContinuationImpl(completion) {
    var input: RecordInput? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return kotlin.jvm.internal.l_2.q1(null, null, null, this)
    }
}
