package batchresult;

import com.prinolix.batch_upscale.ui.btachresult.BatchUpScaleResultViewModel;

import continuation.l0_2;

import jl.q1_2;

/**
 * Resets the state to show a loading indicator, with no images and no error message.
 */
public final class ResetResultsUpdater extends li.l_2 implements qi.n_2 {
    public final BatchUpScaleResultViewModel viewModel;

    public ResetResultsUpdater(BatchUpScaleResultViewModel batchUpScaleResultViewModel, ji.d_2 continuation) {
        super(2, continuation);
        this.viewModel = batchUpScaleResultViewModel;
    }

    @Override
    public final ji.d_2 create(Object obj, ji.d_2 continuation) {
        return new ResetResultsUpdater(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ResetResultsUpdater updater = (ResetResultsUpdater) create((l0_2) coroutineScope, (ji.d_2) continuation);
        fi.a0_2 unit = fi.a0_2.a;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ki.b_2.c();
        pd.k_2.j0(obj);
        q1_2 mutableStateFlow = this.viewModel.state;
        // Mask 244 keeps the selection, the share URI and all three save flags. isLoading becomes
        // true, imagesList becomes gi.a0_2.c and errorMessages is cleared. The loop repeats with
        // the latest value until i accepts it.
        while (true) {
            Object value = mutableStateFlow.getValue();
            ResultViewModelState resultViewModelStateCopy = ResultViewModelState.copy((ResultViewModelState) value, true, gi.a0_2.c, null, "", null, false, false, false, 244);
            if (mutableStateFlow.i(value, resultViewModelStateCopy)) {
                return fi.a0_2.a;
            }
        }
    }
}
