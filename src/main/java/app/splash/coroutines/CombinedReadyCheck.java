/*
 * Turns three inputs into one readiness flag: true only when the state is a LoadingState and both
 * boolean inputs are true. Each invoke call builds a fresh instance bound to the caller's
 * continuation. It copies the three arguments into that instance's fields and evaluates
 * invokeSuspend at once, so the check never suspends.
 */
package app.splash.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

import kotlin.ResultKt;

import cipher.LoadingState;

import cipher.State;

public final class CombinedReadyCheck extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public State state;
    public boolean first;
    public boolean second;

    public final Object invoke(Object state, Object first, Object second, Object completion) {
        State stateValue = (State) state;
        // The boolean arguments arrive boxed, so a null here throws on unboxing.
        boolean firstValue = ((Boolean) first).booleanValue();
        boolean secondValue = ((Boolean) second).booleanValue();
        CombinedReadyCheck check = new CombinedReadyCheck((Continuation) completion);
        check.state = stateValue;
        check.first = firstValue;
        check.second = secondValue;
        return check.invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        State state = this.state;
        boolean first = this.first;
        boolean second = this.second;
        // For example, a LoadingState with true and false gives false, and any state that is not a
        // LoadingState gives false whatever the flags are.
        return Boxing.boxBoolean(state instanceof LoadingState && first && second);

    }

    public CombinedReadyCheck(Continuation completion) {
        super(4, completion);
    }
}
