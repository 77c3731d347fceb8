/*
 * A one-shot coroutine body that clears Compose focus unless keepFocus is set. create copies both
 * captured values into a fresh instance bound to the completion, and invoke runs that instance's
 * body at once, returning Unit without suspending.
 */
package ui;

import androidx.compose.ui.focus.FocusManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FocusClearEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusManager focusManager;
    public final boolean keepFocus;

    public FocusClearEffect(boolean keepFocus, FocusManager focusManager, Continuation completion) {
        super(2, completion);
        this.keepFocus = keepFocus;
        this.focusManager = focusManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new FocusClearEffect(this.keepFocus, this.focusManager, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        FocusClearEffect effect = (FocusClearEffect) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume result is rethrown here, before any change to focus.
        ResultKt.throwOnFailure(obj);
        if (!this.keepFocus) {
            // Passing false asks for a non-forced clear, so a component that has captured focus
            // keeps it.
            this.focusManager.clearFocus(false);
        }
        return Unit.INSTANCE;
    }
}
