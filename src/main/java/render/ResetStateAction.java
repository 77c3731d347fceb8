/*
 * Coroutine body that replaces the view model's renderable value with a fresh RenderableHolder
 * around Unit. invoke builds a new instance through create and runs invokeSuspend once. The body
 * never suspends, so it finishes before invoke returns.
 */
package render;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class ResetStateAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RenderViewModel viewModel;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create ignores the scope and returns a new instance bound to the same view model, so
        // each call runs on its own instance.
        ResetStateAction resetStateAction = (ResetStateAction) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        resetStateAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();

        // Rethrows if the coroutine was resumed with a failure, before any state changes.
        ResultKt.throwOnFailure(result);

        RenderViewModel viewModel = this.viewModel;

        // setValue is LiveData's main-thread setter, so this must run on the main thread. A new
        // holder on each call means handled starts false again.
        viewModel.renderableData.setValue(new RenderableHolder(Unit.INSTANCE));

        return Unit.INSTANCE;
    }

    public ResetStateAction(RenderViewModel viewModel, Continuation continuation) {

        super(2, continuation);

        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetStateAction(this.viewModel, continuation);
    }
}
