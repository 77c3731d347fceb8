/*
 * Resumption record for TaskDelegate.containsKeyword. On resume it saves the result and sets the
 * sign bit of state. It then calls containsKeyword again, passing null as the first argument and
 * itself as the continuation.
 */
package app.bridge;

import ad.webview.TaskDelegate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LookupContinuation extends ContinuationImpl {
    public final TaskDelegate owner;
    public Object    result;
    public int       state;
    public String    tag;

    public LookupContinuation(TaskDelegate taskDelegate, Continuation continuation) {
        super(continuation);
        this.owner = taskDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.containsKeyword(null, this);
    }
}
