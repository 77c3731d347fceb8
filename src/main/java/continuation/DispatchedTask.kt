/*
 * Base for a runnable task that resumes a continuation. Subclasses supply the continuation, the
 * pending state and the cancellation handling. run decides between resuming with a value, failing
 * with an exception, or failing with the job's cause when the job is inactive. The resume sits
 * between ll.z_2.c and ll.z_2.a, and any throwable from that work goes to handleFatalException.
 */
package continuation

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

abstract class DispatchedTask<in T>(
    @JvmField var resumeMode: Int
) : ml.h_2(
    0L,
    ml.j_2.g
) {
    abstract fun delegate(): Continuation<T>

    abstract fun takeState(): Any?

    abstract fun cancelResult(state: Any?, cause: CancellationException)

    /**
     * Returns the state unchanged, and run casts it to T, so a subclass that stores wrapped values
     * must override this.
     */
    open fun getSuccessfulResult(state: Any?): Any? = state

    open fun getExceptionalResult(state: Any?): Throwable? {
        // A state of type w_2 counts as a failure, with its a field as the cause. Any other state,
        // null included, gives null and counts as success.
        return (state as? w_2)?.a
    }

    fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        // When both are null, nothing happens. When both are set, the finally exception is
        // attached to the first one as suppressed.
        if (exception == null && finallyException == null) return
        if (exception != null && finallyException != null) {
            exception.addSuppressed(finallyException)
        }
        val cause = exception ?: finallyException
        val reason = "Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers"
        // The early return above covers the case where both are null, so the non-null assertion
        // always has a cause.
        val e = fi.InternalMachineryError(reason, cause!!)
        i0_2.a(delegate().context, e)
    }

    @Suppress("UNCHECKED_CAST")
    final override fun run() {
        val taskContext = this.d
        var fatalException: Throwable? = null
        try {
            val delegate = delegate() as ll.g_2<T>
            val continuation = delegate.g
            val countOrElement = delegate.i
            val context = continuation.context
            val oldValue = ll.z_2.c(context, countOrElement)
            // oldValue is compared by identity with ll.z_2.a. Only when it differs is c0_2.c
            // called, and its result decides in the finally whether oldValue is handed back.
            val undispatchedCompletion = if (oldValue !== ll.z_2.a) c0_2.c(continuation, context, oldValue) else null
            try {
                val context = continuation.context
                val state = takeState()
                val exception = getExceptionalResult(state)
                // The job is looked up only for a non-exceptional state in resume mode 1 or 2. For
                // example, mode 0 or a w_2 state skips the cancellation check.
                val job = if (exception == null && (resumeMode == 1 || resumeMode == 2)) context[t1_2] else null
                // An inactive job overrides the state: cancelResult is called first, then the
                // continuation fails with job.h() as the cause.
                if (job != null && !job.isActive) {
                    val cause = job.h()
                    cancelResult(state, cause)
                    continuation.resumeWith(Result.failure(cause))
                } else {
                    if (exception != null) {
                        continuation.resumeWith(Result.failure(exception))
                    } else {
                        continuation.resume(getSuccessfulResult(state) as T)
                    }
                }
            } finally {
                // This runs even if the resume throws. It hands oldValue back unless a completion
                // exists whose p0 returns false.
                if (undispatchedCompletion == null || undispatchedCompletion.p0()) {
                    ll.z_2.a(context, oldValue)
                }
            }
        } catch (e: Throwable) {
            fatalException = e
        } finally {
            val result: Result<Unit> = try {
                taskContext.javaClass
                Result.success(Unit)
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // Anything thrown in the try above or in this block ends up in this one call.
            handleFatalException(fatalException, result.exceptionOrNull())
        }
    }
}
