/*
 * Coroutine body run against a BatchUpScaleResultViewModel after a successful result. It rebuilds
 * the view model's outputImages list from the result data, then installs a new
 * ResultViewModelState in the view model's state flow. create builds a fresh instance with the
 * same captured view model and result, invoke runs that instance's invokeSuspend once and returns
 * Unit, and invokeSuspend has no suspension points. The same ArrayList instance becomes
 * imagesList, so later changes to outputImages are visible through the state.
 */
package batchresult;

import batch.BatchResultUiModel;

import com.prinolix.batch_upscale.ui.btachresult.BatchUpScaleResultViewModel;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Iterator;

import app.result2.StateBase;
import app.result2.SuccessState;

/**
 * Updates the ViewModel state with the list of image paths from a successful result.
 * Each path becomes a {@link BatchResultUiModel}, and the first image is selected by default.
 */
public final class LoadImageListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BatchUpScaleResultViewModel viewModel;

    /**
     * Must be a SuccessState whose data is an Iterable of Strings. Any other type makes the casts
     * in invokeSuspend throw ClassCastException.
     */
    public final StateBase result;

    public LoadImageListUpdater(
            BatchUpScaleResultViewModel batchUpScaleResultViewModel,
            StateBase result,
            Continuation continuation) {
        super(2, continuation);
        this.viewModel = batchUpScaleResultViewModel;
        this.result = result;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is ignored; copies differ only in their continuation.
        return new LoadImageListUpdater(this.viewModel, this.result, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        LoadImageListUpdater updater = (LoadImageListUpdater) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the resume value carries a failure, it is rethrown here, before outputImages or the
        // state is touched.
        ResultKt.throwOnFailure(obj);
        BatchUpScaleResultViewModel batchUpScaleResultViewModel = this.viewModel;
        ArrayList outputImages = batchUpScaleResultViewModel.outputImages;
        // Clearing first makes a repeated success replace the list rather than append to it.
        outputImages.clear();
        Iterator it =
                ((Iterable) ((SuccessState) this.result).data)
                        .iterator();
        int index = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            // index counts up from 0, so it can be negative only after int overflow past
            // Integer.MAX_VALUE items, and that case throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // index == 0 is true only for the first path. For example, paths a, b, c give true,
            // false, false.
            outputImages.add(
                    new BatchResultUiModel((String) next, index == 0, 2));
            index = nextIndex;
        }
        MutableStateFlow mutableStateFlow = batchUpScaleResultViewModel.state;
        Object value;
        ResultViewModelState resultViewModelState;
        BatchResultUiModel batchResultUiModel;
        // Rereads the current value and retries until compareAndSet accepts the new state, so a
        // change made by another writer in between is not lost. Mask 240 is 128+64+32+16, which
        // keeps the share URI and the three save flags. isLoading becomes false, imagesList
        // becomes the rebuilt list, the selection becomes its first entry and errorMessages
        // becomes "".
        do {
            value = mutableStateFlow.getValue();
            resultViewModelState =
                    (ResultViewModelState) value;
            // If data was empty, the list was cleared and nothing was added, so get(0) throws
            // IndexOutOfBoundsException.
            batchResultUiModel = (BatchResultUiModel) outputImages.get(0);
        } while (!mutableStateFlow.compareAndSet(
                value,
                ResultViewModelState.copy(
                        resultViewModelState,
                        false,
                        outputImages,
                        batchResultUiModel,
                        "",
                        null,
                        false,
                        false,
                        false,
                        240)));
        return Unit.INSTANCE;
    }
}
