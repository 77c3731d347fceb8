/*
 * Resumption record for TaskDelegate.awaitResult. When resumed it stores the incoming result and
 * sets the sign bit of state. It then calls awaitResult again with itself, so that method can pick
 * up where it suspended.
 */
package app.bridge;

import ad.webview.TaskDelegate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public final TaskDelegate owner;
    public Object result;
    public int state;

    public FetchContinuation(TaskDelegate taskDelegate, Continuation continuation) {
        super(continuation);
        this.owner = taskDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.awaitResult(this);
    }
}
