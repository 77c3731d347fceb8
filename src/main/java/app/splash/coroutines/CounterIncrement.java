package app.splash.coroutines;

import androidx.compose.runtime.MutableState;

import com.renlalio.presentation.text.screens.splash.SplashViewModel;

import actions.BinaryFunction;

import core.UnitValue;

import coroutine.Continuation2;

import helpers.Helpers;

import intrinsics.CoroutineIntrinsics;

import suspending.BoxUtils;

import suspending.LambdaContinuation;

public final class CounterIncrement extends LambdaContinuation implements BinaryFunction {
    public final SplashViewModel model;

    /**
     * Runs the increment on a fresh copy and returns Unit. The body never suspends.
     */
    public final Object invoke(Object scope, Object completion) {
        CounterIncrement increment = (CounterIncrement) this.create(scope, (Continuation2) completion);
        UnitValue unit = UnitValue.INSTANCE;
        increment.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object result) {
        CoroutineIntrinsics.coroutineSuspended();
        Helpers.throwOnFailure(result);
        MutableState count = this.model.promotionCount;
        // Adds one to promotionCount on each run, for example 2 becomes 3. At Integer.MAX_VALUE
        // the int addition wraps to Integer.MIN_VALUE.
        count.setValue(BoxUtils.boxInt(((Number) count.getValue()).intValue() + 1));
        return UnitValue.INSTANCE;
    }

    public CounterIncrement(SplashViewModel model, Continuation2 completion) {
        super(2, completion);
        this.model = model;
    }

    public final Continuation2 create(Object value, Continuation2 completion) {
        return new CounterIncrement(this.model, completion);
    }
}
