/*
 * Resumption record for GenerateStateEvent.save. Resuming stores the result, sets the sign bit of
 * state and calls save(null, this) again. The logger field gives the save somewhere to keep a
 * LogTree across the suspension.
 */
package app.bridge;

import app.logging.LogTree;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public final GenerateStateEvent owner;
    public LogTree logger;
    public Object result;
    public int state;

    public SaveContinuation(GenerateStateEvent generateStateEvent, Continuation continuation) {
        super(continuation);
        this.owner = generateStateEvent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.save(null, this);
    }
}
