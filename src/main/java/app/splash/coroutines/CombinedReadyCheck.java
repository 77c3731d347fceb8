package app.splash.coroutines;

import actions.FourArgFunction;

import core.UnitValue;

import coroutine.Continuation2;

import helpers.Helpers;

import intrinsics.CoroutineIntrinsics;

import cipher.LoadingState;

import cipher.State2;

import suspending.BoxUtils;

import suspending.LambdaContinuation;

public final class CombinedReadyCheck extends LambdaContinuation implements FourArgFunction {
    public State2 state;
    public boolean first;
    public boolean second;

    /**
     * Builds a new instance per call with the three inputs and evaluates at once; nothing
     * suspends.
     */
    public final Object invoke(Object state, Object first, Object second, Object completion) {
        State2 stateValue = (State2) state;
        boolean firstValue = ((Boolean) first).booleanValue();
        boolean secondValue = ((Boolean) second).booleanValue();
        CombinedReadyCheck check = new CombinedReadyCheck((Continuation2) completion);
        check.state = stateValue;
        check.first = firstValue;
        check.second = secondValue;
        return check.invokeSuspend(UnitValue.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineIntrinsics.coroutineSuspended();
        Helpers.throwOnFailure(result);
        State2 state = this.state;
        boolean first = this.first;
        boolean second = this.second;
        // True only when the state is loading and both flags are true. Any other state gives false
        // whatever the flags are.
        return BoxUtils.boxBoolean(state instanceof LoadingState && first && second);

    }

    public CombinedReadyCheck(Continuation2 completion) {
        // Arity 4 counts state, two flags and completion.
        super(4, completion);
    }
}
