/*
 * Navigates away from the splash screen once a boolean state is true. When run, it reads the
 * state. If the state is true, it wraps the view model's start route in a NavigateTo event and
 * passes that event to onNavigate; otherwise it does nothing. invoke gets a fresh copy from
 * create, which keeps the state, callback and model but drops the scope, and runs it
 * synchronously.
 */
package app.splash.coroutines;

import androidx.compose.runtime.State;

import com.renlalio.presentation.text.screens.splash.SplashViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.event.NavigateTo;

import kotlin.ResultKt;

public final class SplashNavigationEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State state;
    public final Function1 onNavigate;
    public final SplashViewModel model;

    public final Object invoke(Object scope, Object completion) {
        SplashNavigationEffect effect = (SplashNavigationEffect) this.create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // The state is read when the block runs, so its current value decides. The cast throws if
        // the state does not hold a Boolean.
        if (((Boolean) this.state.getValue()).booleanValue()) {
            NavigateTo navigateTo = new NavigateTo(this.model.getStartRoute());
            this.onNavigate.invoke(navigateTo);
        }

        return Unit.INSTANCE;

    }

    public SplashNavigationEffect(State state, Function1 onNavigate, SplashViewModel model, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.onNavigate = onNavigate;
        this.model = model;
    }

    public final Continuation create(Object value, Continuation completion) {
        return new SplashNavigationEffect(this.state, this.onNavigate, this.model, completion);
    }
}
