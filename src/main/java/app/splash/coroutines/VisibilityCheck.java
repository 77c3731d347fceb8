package app.splash.coroutines;

import actions.TernaryFunction;

import core.UnitValue;

import coroutine.Continuation2;

import helpers.Helpers;

import intrinsics.CoroutineIntrinsics;

import cipher.IdleState;

import cipher.State2;

import suspending.BoxUtils;

import suspending.LambdaContinuation;

public final class VisibilityCheck extends LambdaContinuation implements TernaryFunction {
    public State2 state;
    public boolean flag;

    /**
     * Copies the state and flag into a new instance on every call and evaluates at once, returning
     * a boxed Boolean.
     */
    public final Object invoke(Object state, Object flag, Object completion) {
        State2 stateValue = (State2) state;
        boolean flagValue = ((Boolean) flag).booleanValue();
        VisibilityCheck check = new VisibilityCheck((Continuation2) completion);
        check.state = stateValue;
        check.flag = flagValue;
        return check.invokeSuspend(UnitValue.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineIntrinsics.coroutineSuspended();
        Helpers.throwOnFailure(result);
        State2 state = this.state;
        boolean flag = this.flag;
        // True when the state is idle or the flag is false. False only for a non-idle state with
        // the flag set.
        return BoxUtils.boxBoolean(state instanceof IdleState || !flag);

    }

    public VisibilityCheck(Continuation2 completion) {
        // Arity 3 counts state, flag and completion.
        super(3, completion);
    }
}
