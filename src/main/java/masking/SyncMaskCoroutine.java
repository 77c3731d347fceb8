/*
 * Coroutine body that copies the view model's current validity into the top bar's apply-button
 * enabled state. It reads the value once per run and does not observe later changes, so the button
 * only tracks validity as often as this coroutine is started. create keeps the same top bar and
 * view model, and the body never suspends.
 */
package masking;

import com.prinolix.melbera.ui.photo_lab_masking.PLMaskingViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import ui.state.TopBarState;

public final class SyncMaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TopBarState target;
    public final PLMaskingViewModel viewModel;

    public SyncMaskCoroutine(TopBarState topBarState, PLMaskingViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.target = topBarState;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SyncMaskCoroutine(this.target, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SyncMaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Both sides are read and written at run time, so a stale value remains until the next
        // run.
        this.target.getApplyButtonEnabled().setValue(this.viewModel.isValidState().getValue());
        return Unit.INSTANCE;
    }
}
