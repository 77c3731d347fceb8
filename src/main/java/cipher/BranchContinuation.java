/*
 * Holds the saved state of a suspended RemoteConfigLoader.fetchWithRetry call so that the call can
 * continue where it stopped. On resume, invokeSuspend records the result, flags the label and
 * calls fetchWithRetry again with this frame. The machine, step and index fields keep that call's
 * locals between suspensions.
 */
package cipher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BranchContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public RemoteConfigLoader machine;
    public ConfigStore step;
    public int index;

    public final RemoteConfigLoader owner;

    public BranchContinuation(RemoteConfigLoader owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // sign bit marks a resume, so the suspend function reuses this frame
        this.label |= Integer.MIN_VALUE;
        // Re-enters with 0 as the first argument and this frame, and returns either a value or the
        // suspended marker.
        return owner.fetchWithRetry(0, this);
    }
}
