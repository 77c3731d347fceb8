/*
 * Holds the saved state of a suspended RemoteConfigLoader.loadConfig call. On resume,
 * invokeSuspend records the result, flags the label and hands itself back to loadConfig, which
 * continues from the step kept in label. The machine field keeps the loader across suspensions.
 */
package cipher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public RemoteConfigLoader machine;

    public final RemoteConfigLoader owner;

    public StepContinuation(RemoteConfigLoader owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // sign bit marks a resume, so the suspend function reuses this frame
        this.label |= Integer.MIN_VALUE;
        return owner.loadConfig(this);
    }
}
