package app.result;

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel;
import com.bumptech.glide.e_2;
import continuation.CoroutineScope;
import coroutine.Continuation2;
import coroutines.SuspendLambda;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import tapjoy.core.ResultKt;
import unit.UnitValue;

/**
 * Shows the captured error dialog through the shared view model. It never suspends.
 */
public final class SetSharedErrorDialog extends SuspendLambda implements Function2 {
    public final SingleSharedViewModel $sharedViewModel;
    public final e_2 $errorDialog;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Returns whatever invokeSuspend returns, which here is always Unit.
        return ((SetSharedErrorDialog) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // The constructor takes the dialog first and the view model second, the reverse of the
        // field order.
        return new SetSharedErrorDialog(this.$errorDialog, this.$sharedViewModel, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons.getCoroutineSuspended();
        ResultKt.throwOnFailure(obj);
        this.$sharedViewModel.showErrorDialog(this.$errorDialog);
        return UnitValue.INSTANCE;
    }

    public SetSharedErrorDialog(e_2 errorDialog, SingleSharedViewModel singleSharedViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.$sharedViewModel = singleSharedViewModel;
        this.$errorDialog = errorDialog;
    }
}
