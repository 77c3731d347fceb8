package continuation;

import kotlin.coroutines.Continuation;
import continuation.e2_2;
import continuation.m_2;
import continuation.w_2;

/**
 * Continuation that waits on deferred. s reports the deferred job's own failure before falling
 * back to the given job's exception.
 */
public final class AwaitContinuation extends m_2 {
    public final e2_2 deferred;

    @Override
    public final Throwable s(e2_2 job) {
        Object state = deferred.U();

        // Prefer the cause recorded on the awaited job's completion state
        if (state instanceof CompletionState) {
            Throwable causeOfDeferred = ((CompletionState) state).cause();
            // A null cause falls through to the later checks instead of being returned.
            if (causeOfDeferred != null) {
                return causeOfDeferred;
            }
        }

        // Then the exception the awaited job failed with
        if (state instanceof w_2) {
            return ((w_2) state).a;
        }

        // Otherwise the cancellation exception of the given job
        return job.h();
    }

    @Override
    public final String C() {
        return "AwaitContinuation";
    }

    public AwaitContinuation(Continuation delegate, e2_2 deferred) {
        super(1, delegate);
        this.deferred = deferred;
    }
}
