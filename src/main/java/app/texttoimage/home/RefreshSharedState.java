/*
 * Coroutine body that asks the shared view model to refresh itself each time it runs. The run
 * argument is ignored: create builds a new copy holding only the view model, and invoke runs it at
 * once without suspending, so refresh is called before invoke returns.
 */
package app.texttoimage.home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import helpers.CoroutineHelpers;

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel;

public final class RefreshSharedState extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SingleSharedViewModel sharedViewModel;

    public RefreshSharedState(SingleSharedViewModel sharedViewModel, Continuation completion) {
        super(2, completion);
        this.sharedViewModel = sharedViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RefreshSharedState(sharedViewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((RefreshSharedState) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        CoroutineHelpers.throwOnFailure(value);
        // Every copy holds the view model captured at construction, so each run refreshes the same
        // shared state.
        sharedViewModel.refresh();
        return Unit.INSTANCE;
    }
}
