/*
 * Suspension frame for BatchSavedState.doRun: it keeps the resumed value, a state label and three
 * capability slots between calls, and resumes by calling doRun again with itself.
 */
package photoeditor.capability;

import kotlin.coroutines.Continuation;
import coroutineimpl.SuspendFrame;
import maskstate.MaskCapability;

public final class BrushModeContinuation extends SuspendFrame {

    public Object result;

    public final BatchSavedState invoker;

    public int stateLabel;

    public MaskCapability capability;

    public MaskCapability nextCapability;

    public MaskCapability previousCapability;

    public BrushModeContinuation(BatchSavedState batchSavedState, Continuation continuation2) {
        super(continuation2);
        this.invoker = batchSavedState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit on the label before re-entering doRun, leaving the lower bits
        // unchanged.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.invoker.doRun(this);
    }
}
