package app.splash.coroutines;

import androidx.compose.runtime.State;

import com.renlalio.presentation.text.screens.splash.SplashViewModel;

import actions.BinaryFunction;

import actions.UnaryFunction;

import core.UnitValue;

import coroutine.Continuation2;

import app.event.NavigateTo;

import helpers.Helpers;

import intrinsics.CoroutineIntrinsics;

import suspending.LambdaContinuation;

public final class SplashNavigationEffect extends LambdaContinuation implements BinaryFunction {
    public final State state;
    public final UnaryFunction onNavigate;
    public final SplashViewModel model;

    /**
     * Each call builds a fresh copy bound to the completion and runs it to the end. The body never
     * suspends, so Unit is returned directly.
     */
    public final Object invoke(Object scope, Object completion) {
        SplashNavigationEffect effect = (SplashNavigationEffect) this.create(scope, (Continuation2) completion);
        UnitValue unit = UnitValue.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object result) {
        CoroutineIntrinsics.coroutineSuspended();
        // A failure result is rethrown before any navigation happens.
        Helpers.throwOnFailure(result);
        // Navigation to the view model's start route fires only when the state value is true.
        if (((Boolean) this.state.getValue()).booleanValue()) {
            NavigateTo navigateTo = new NavigateTo(this.model.startRoute);
            this.onNavigate.invoke(navigateTo);
        }

        return UnitValue.INSTANCE;

    }

    public SplashNavigationEffect(State state, UnaryFunction onNavigate, SplashViewModel model, Continuation2 completion) {
        // Arity 2 matches the scope and completion arguments of invoke.
        super(2, completion);
        this.state = state;
        this.onNavigate = onNavigate;
        this.model = model;
    }

    public final Continuation2 create(Object value, Continuation2 completion) {
        return new SplashNavigationEffect(this.state, this.onNavigate, this.model, completion);
    }
}
