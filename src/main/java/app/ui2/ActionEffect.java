package app.ui2;

import actions.Function2;
import actions.NoArgFunction;

import continuation.CoroutineScope;

import coroutine.Continuation2;

import unit.UnitValue;

import suspension.SuspendMarkers;

import core.CoroutineHelpers;

import suspending.SuspendLambda2;

/**
 * Runs the captured action once; there is no suspension point.
 */
public final class ActionEffect extends SuspendLambda2 implements Function2 {
    public final NoArgFunction action;

    public ActionEffect(NoArgFunction noArgFunction, Continuation2 continuation) {
        super(2, continuation);
        this.action = noArgFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh copy is created per call and run at once, so exceptions from the action reach
        // the caller.
        ActionEffect effect = (ActionEffect) create((CoroutineScope) obj, (Continuation2) obj2);
        UnitValue unit = UnitValue.instance;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarkers.suspendedMarker();
        CoroutineHelpers.throwOnFailure(obj);
        this.action.invoke();
        return UnitValue.instance;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // Every new instance shares the same action.
        return new ActionEffect(this.action, continuation2);
    }
}
