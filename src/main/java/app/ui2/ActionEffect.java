/*
 * Coroutine body that runs one stored no-argument action and finishes with Unit. invoke builds a
 * fresh copy tied to the given continuation through create and runs it at once. Because
 * invokeSuspend never suspends, the action has run by the time invoke returns.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import core.CoroutineHelpers;

public final class ActionEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;

    public ActionEffect(Function0 noArgFunction, Continuation continuation) {
        super(2, continuation);
        this.action = noArgFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActionEffect effect = (ActionEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // The resumed value goes through CoroutineHelpers.throwOnFailure before action is invoked.
        CoroutineHelpers.throwOnFailure(obj);
        this.action.invoke();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Copies only action; the CoroutineScope argument is not kept.
        return new ActionEffect(this.action, continuation2);
    }
}
