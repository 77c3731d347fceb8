/*
 * Combines a State and a boolean flag into one boolean: true when the state is an IdleState or
 * when the flag is false. invoke creates a new instance for each call, copies both arguments into
 * its fields and evaluates at once without suspending.
 */
package app.splash.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;

import cipher.IdleState;

import cipher.State;

public final class VisibilityCheck extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public State state;
    public boolean flag;

    public final Object invoke(Object state, Object flag, Object completion) {
        State stateValue = (State) state;
        boolean flagValue = ((Boolean) flag).booleanValue();
        VisibilityCheck check = new VisibilityCheck((Continuation) completion);
        check.state = stateValue;
        check.flag = flagValue;
        return check.invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        State state = this.state;
        boolean flag = this.flag;
        // For example, a state that is not idle gives false with flag true and true with flag
        // false.
        return Boxing.boxBoolean(state instanceof IdleState || !flag);

    }

    public VisibilityCheck(Continuation completion) {
        super(3, completion);
    }
}
