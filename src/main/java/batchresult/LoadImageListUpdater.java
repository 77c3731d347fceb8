package batchresult;

import batch.BatchResultUiModel;

import com.prinolix.batch_upscale.ui.btachresult.BatchUpScaleResultViewModel;

import continuation.l0_2;

import java.util.ArrayList;
import java.util.Iterator;

import jl.q1_2;

import tapjoy.core.Result;
import app.result2.SuccessState;

/**
 * Updates the ViewModel state with the list of image paths from a successful result.
 * Each path becomes a {@link BatchResultUiModel}, and the first image is selected by default.
 */
public final class LoadImageListUpdater extends li.l_2 implements qi.n_2 {

    public final BatchUpScaleResultViewModel viewModel;

    public final Result result;

    public LoadImageListUpdater(
            BatchUpScaleResultViewModel batchUpScaleResultViewModel,
            Result result,
            ji.d_2 continuation) {
        super(2, continuation);
        this.viewModel = batchUpScaleResultViewModel;
        this.result = result;
    }

    @Override
    public final ji.d_2 create(Object obj, ji.d_2 continuation) {
        return new LoadImageListUpdater(this.viewModel, this.result, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        LoadImageListUpdater updater = (LoadImageListUpdater) create((l0_2) coroutineScope, (ji.d_2) continuation);
        fi.a0_2 unit = fi.a0_2.a;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ki.b_2.c();
        pd.k_2.j0(obj);
        BatchUpScaleResultViewModel batchUpScaleResultViewModel = this.viewModel;
        ArrayList outputImages = batchUpScaleResultViewModel.outputImages;
        // The state keeps this same list object, not a copy. Clearing and refilling it on a later
        // load also changes the list already held in state.
        outputImages.clear();
        Iterator it =
                ((Iterable) ((SuccessState) this.result).data)
                        .iterator();
        int index = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            // index only goes negative if the count overflows int. That branch never returns
            // normally.
            if (index < 0) {
                o7.c_2.z0();
                throw null;
            }
            // Only the first path, at index 0, gets true as its second argument.
            outputImages.add(
                    new BatchResultUiModel((String) next, index == 0, 2));
            index = nextIndex;
        }
        q1_2 mutableStateFlow = batchUpScaleResultViewModel.state;
        Object value;
        ResultViewModelState resultViewModelState;
        BatchResultUiModel batchResultUiModel;
        // At least one path is required, because outputImages.get(0) throws
        // IndexOutOfBoundsException on an empty result. Mask 240 sets isLoading false, the list,
        // the first image as the selection and an empty errorMessages. It keeps the share URI and
        // the save flags.
        do {
            value = mutableStateFlow.getValue();
            resultViewModelState =
                    (ResultViewModelState) value;
            batchResultUiModel = (BatchResultUiModel) outputImages.get(0);
        } while (!mutableStateFlow.i(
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
        return fi.a0_2.a;
    }
}
