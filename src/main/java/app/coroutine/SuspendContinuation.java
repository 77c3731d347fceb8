package app.coroutine;

import helpers.ResultBoxing;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {

    /**
     * Result passed in when the coroutine resumes.
     */
    public Object result;

    /**
     * Compiler-generated state index used by Kotlin coroutines.
     *
     * <p>Tracks where the suspend state machine should resume execution.</p>
     */
    public int label;

    /**
     * Resumes the suspended call.
     *
     * @param result result of the previous suspension
     * @return the suspension marker, or the call's value wrapped in a {@code Result}
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before re-entry so the resumed call can read the previous suspension's result.
        this.result = result;
        // The sign bit flags this as a resumed call, and the lower bits still hold the resume
        // point.
        this.label |= Integer.MIN_VALUE;
        Object value = pd.v0_2.C(null, false, null, this);
        return value == IntrinsicsKt.getCOROUTINE_SUSPENDED() ?
            value :
            ResultBoxing.box(value);
    }

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }
}
