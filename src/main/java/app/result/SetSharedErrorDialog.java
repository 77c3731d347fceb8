/*
 * Coroutine body that hands a captured error dialog value to the shared view model's
 * showErrorDialog and then finishes with Unit. create rebuilds the lambda from the same two
 * captured values for each new continuation, and invoke runs that copy immediately.
 */
package app.result;

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel;
import com.bumptech.glide.e_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import tapjoy.core.ResultKt;

public final class SetSharedErrorDialog extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SingleSharedViewModel $sharedViewModel;
    public final e_2 $errorDialog;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Returns whatever invokeSuspend returns, which is Unit unless showErrorDialog throws,
        // because the body has no suspension point.
        return ((SetSharedErrorDialog) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SetSharedErrorDialog(this.$errorDialog, this.$sharedViewModel, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        this.$sharedViewModel.showErrorDialog(this.$errorDialog);
        return Unit.INSTANCE;
    }

    /**
     * Takes the dialog value before the view model, the reverse of the field order; create passes
     * them in this constructor order.
     */
    public SetSharedErrorDialog(e_2 errorDialog, SingleSharedViewModel singleSharedViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.$sharedViewModel = singleSharedViewModel;
        this.$errorDialog = errorDialog;
    }
}
