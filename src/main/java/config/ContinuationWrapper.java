/*
 * Suspended-call state for ConfigRegistry.process: resuming stores the result and re-enters
 * process with this object.
 */
package config;

import app.coroutines.ContinuationBase;

import kotlin.coroutines.Continuation;

public final class ContinuationWrapper extends ContinuationBase {

    public int label;
    public Object result;
    public final ConfigRegistry owner;

    public ContinuationWrapper(ConfigRegistry owner, Continuation continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering, leaving the lower bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
