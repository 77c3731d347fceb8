/*
 * Suspend block that adds one to the splash view model's promotionCount state each time it runs.
 * invoke gets a fresh instance from create for the given continuation, runs invokeSuspend
 * synchronously and returns Unit. create copies only the model, so the scope argument is dropped.
 */
package app.splash.coroutines;

import androidx.compose.runtime.MutableState;

import com.renlalio.presentation.text.screens.splash.SplashViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class CounterIncrement extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashViewModel model;

    public final Object invoke(Object scope, Object completion) {
        CounterIncrement increment = (CounterIncrement) this.create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        increment.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        MutableState count = this.model.promotionCount;
        // Reads the MutableState, adds one and writes it back, so a count of 3 becomes 4. The
        // stored value must be a Number, or the cast throws.
        count.setValue(Boxing.boxInt(((Number) count.getValue()).intValue() + 1));
        return Unit.INSTANCE;
    }

    public CounterIncrement(SplashViewModel model, Continuation completion) {
        super(2, completion);
        this.model = model;
    }

    public final Continuation create(Object value, Continuation completion) {
        return new CounterIncrement(this.model, completion);
    }
}
