/*
 * Runs a RenderJob's release work as a suspendable coroutine step: one call to
 * SessionReleaseCoroutine, resumed through label when it suspends.
 */
package app.render;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The block {@link RenderJob#execute} runs on the default dispatcher: the job's run under the
 * shared lock, then the render listener's reset on the main thread (SessionReleaseCoroutine).
 */
public final class ExecuteBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final RenderJob job;

    public ExecuteBlock(RenderJob job, Continuation continuation) {
        super(2, continuation);
        this.job = job;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExecuteBlock(this.job, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke makes a new instance for the same job, so separate launches never share
        // label.
        return ((ExecuteBlock) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            // label turns 1 before the call, so a resumption after suspension goes to the else
            // branch and does not run the job twice.
            this.label = 1;
            // A suspended result is handed up unchanged; the caller later resumes invokeSuspend
            // with the outcome.
            if (SessionReleaseCoroutineKt.SessionReleaseCoroutine(this.job, this) == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
