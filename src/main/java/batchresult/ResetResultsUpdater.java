package batchresult;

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

/**
 * Resets the state to show a loading indicator, with no images and no error message.
 */
public final class ResetResultsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BatchUpScaleResultViewModel viewModel;

    public ResetResultsUpdater(BatchUpScaleResultViewModel batchUpScaleResultViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = batchUpScaleResultViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetResultsUpdater(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ResetResultsUpdater updater = (ResetResultsUpdater) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        MutableStateFlow mutableStateFlow = this.viewModel.state;
        // Mask 244 keeps the selection, the share URI and all three save flags. isLoading becomes
        // true, imagesList becomes EmptyList.INSTANCE and errorMessages is cleared. The loop repeats with
        // the latest value until i accepts it.
        while (true) {
            Object value = mutableStateFlow.getValue();
            ResultViewModelState resultViewModelStateCopy = ResultViewModelState.copy((ResultViewModelState) value, true, EmptyList.INSTANCE, null, "", null, false, false, false, 244);
            if (mutableStateFlow.compareAndSet(value, resultViewModelStateCopy)) {
                return Unit.INSTANCE;
            }
        }
    }
}
