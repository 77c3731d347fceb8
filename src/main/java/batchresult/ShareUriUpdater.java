/*
 * Coroutine body that records a share URI in the view model's state. It stores the Uri as text and
 * sets showSavedToast from the captured flag, leaving every other field as it was. create rebuilds
 * the lambda with the same view model, uri and flag and a new continuation; invoke runs it once
 * and returns Unit; and invokeSuspend has no suspension points.
 */
package batchresult;

import android.net.Uri;

import com.prinolix.batch_upscale.ui.btachresult.BatchUpScaleResultViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ShareUriUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BatchUpScaleResultViewModel viewModel;

    /**
     * Stored through String.valueOf, so a null uri becomes the text "null" and passes copy's
     * non-null check.
     */
    public final Uri uri;

    public final boolean showSavedToast;

    public ShareUriUpdater(
            BatchUpScaleResultViewModel batchUpScaleResultViewModel,
            Uri uri,
            boolean showSavedToast,
            Continuation continuation) {
        super(2, continuation);
        this.viewModel = batchUpScaleResultViewModel;
        this.uri = uri;
        this.showSavedToast = showSavedToast;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShareUriUpdater(
                this.viewModel, this.uri, this.showSavedToast, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The first argument must be a CoroutineScope or the cast throws, although create then
        // ignores it.
        ShareUriUpdater updater = (ShareUriUpdater) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        MutableStateFlow mutableStateFlow = this.viewModel.state;
        boolean showSavedToast = this.showSavedToast;
        Object value;
        // Retries with the latest value until compareAndSet accepts it, so a concurrent change to
        // another field is not overwritten. Mask 207 keeps isLoading, the list, the selection, the
        // error text and the two later save flags. The nulls and falses in those positions are
        // never used.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(
                value,
                ResultViewModelState.copy(
                        (ResultViewModelState) value,
                        false,
                        null,
                        null,
                        null,
                        String.valueOf(this.uri),
                        showSavedToast,
                        false,
                        false,
                        207)));
        return Unit.INSTANCE;
    }
}
