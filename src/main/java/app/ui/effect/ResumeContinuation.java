/*
 * Continuation that lets a render job resume its own doRun. It records the resumed result, sets
 * the sign bit of label, and calls the owner's doRun again with itself.
 */
package app.ui.effect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.render.RenderJob;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RenderJob owner;

    public ResumeContinuation(RenderJob owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.doRun(this);
    }
}
