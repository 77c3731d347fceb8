package callbacks

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * The success callback of the language identification task: resumes [continuation] with the
 * language tag it found. [kind] is the task kind the caller passes (1: language identification).
 */
class ContinuationCallback(
    private val kind: Int,
    private val continuation: Continuation<Any?>,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        continuation.resume(result)
    }
}
