package flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved frame for MappingCollector.emit. On resume, emit is re-entered with a null value argument
 * and this frame.
 */
public final class EmitContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final MappingCollector owner;

    public EmitContinuation(MappingCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // sign bit marks a resume, so the suspend function reuses this frame
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
