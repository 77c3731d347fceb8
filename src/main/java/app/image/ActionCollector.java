package app.image;

import actions.NoArgFunction;

import coroutine.Continuation;

import lang.UnitValue;

import streams.FlowCollector;

public final class ActionCollector implements FlowCollector {
    public static final ActionCollector INSTANCE = new ActionCollector();

    /**
     * Each emitted value must be a NoArgFunction. It is run and Unit is returned.
     */
    @Override
    public final Object emit(Object function, Continuation continuation) {
        ((NoArgFunction) function).invoke();
        return UnitValue.INSTANCE;
    }
}
