/*
 * Coroutine body for a failed result. It writes the error text into the view model's state,
 * empties the image list and ends loading, then shows that text as a short Toast using the view
 * model's context. The Toast appears only after compareAndSet has installed the new state. create
 * and invoke follow the same pattern as the other updaters here: a fresh instance per call, run
 * once, returning Unit.
 */
package batchresult;

import android.widget.Toast;

import com.prinolix.batch_upscale.ui.btachresult.BatchUpScaleResultViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.result2.ErrorState;
import app.result2.StateBase;

public final class ShowErrorToastUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BatchUpScaleResultViewModel viewModel;

    public final StateBase result;

    public ShowErrorToastUpdater(
            BatchUpScaleResultViewModel batchUpScaleResultViewModel,
            StateBase result,
            Continuation continuation) {
        super(2, continuation);
        this.viewModel = batchUpScaleResultViewModel;
        this.result = result;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowErrorToastUpdater(this.viewModel, this.result, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ShowErrorToastUpdater updater = (ShowErrorToastUpdater) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        BatchUpScaleResultViewModel batchUpScaleResultViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = batchUpScaleResultViewModel.state;
        Object value;
        ResultViewModelState resultViewModelState;
        ErrorState errorState;
        String error;
        // result must be an ErrorState, otherwise the cast throws ClassCastException. Mask 244
        // keeps the selection, the share URI and the save flags, sets isLoading false and sets
        // imagesList to EmptyList.INSTANCE.
        do {
            value = mutableStateFlow.getValue();
            resultViewModelState = (ResultViewModelState) value;
            errorState = (ErrorState) this.result;
            // error becomes errorMessages in copy, so a null error fails copy's non-null check and
            // throws before the state changes.
            error = errorState.error;
        } while (!mutableStateFlow.compareAndSet(
                value,
                ResultViewModelState.copy(
                        resultViewModelState,
                        false,
                        EmptyList.INSTANCE,
                        null,
                        error,
                        null,
                        false,
                        false,
                        false,
                        244)));
        // result never changes, so every pass of the loop read the same error as the one now
        // stored.
        String str = errorState.error;
        // A duration of 0 is Toast.LENGTH_SHORT. Toast.makeText needs a thread with a Looper, so
        // this lambda must run on one.
        Toast.makeText(batchUpScaleResultViewModel.context, str, 0).show();
        return Unit.INSTANCE;
    }
}
