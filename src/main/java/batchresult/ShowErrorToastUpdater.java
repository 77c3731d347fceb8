package batchresult;

import android.widget.Toast;

import com.prinolix.batch_upscale.ui.btachresult.BatchUpScaleResultViewModel;

import continuation.l0_2;

import jl.q1_2;

import app.result2.ErrorState;
import tapjoy.core.Result;

/**
 * Copies the error text of an ErrorState result into the state, stops loading, and shows the text
 * as a short toast.
 */
public final class ShowErrorToastUpdater extends li.l_2 implements qi.n_2 {

    public final BatchUpScaleResultViewModel viewModel;

    public final Result result;

    public ShowErrorToastUpdater(
            BatchUpScaleResultViewModel batchUpScaleResultViewModel,
            Result result,
            ji.d_2 continuation) {
        super(2, continuation);
        this.viewModel = batchUpScaleResultViewModel;
        this.result = result;
    }

    @Override
    public final ji.d_2 create(Object obj, ji.d_2 continuation) {
        return new ShowErrorToastUpdater(this.viewModel, this.result, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ShowErrorToastUpdater updater = (ShowErrorToastUpdater) create((l0_2) coroutineScope, (ji.d_2) continuation);
        fi.a0_2 unit = fi.a0_2.a;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ki.b_2.c();
        pd.k_2.j0(obj);
        BatchUpScaleResultViewModel batchUpScaleResultViewModel = this.viewModel;
        q1_2 mutableStateFlow = batchUpScaleResultViewModel.state;
        Object value;
        ResultViewModelState resultViewModelState;
        ErrorState errorState;
        String error;
        // result must be an ErrorState, otherwise the cast throws ClassCastException. Mask 244
        // keeps the selection, the share URI and the save flags, sets isLoading false and sets
        // imagesList to gi.a0_2.c.
        do {
            value = mutableStateFlow.getValue();
            resultViewModelState = (ResultViewModelState) value;
            errorState = (ErrorState) this.result;
            error = errorState.error;
        } while (!mutableStateFlow.i(
                value,
                ResultViewModelState.copy(
                        resultViewModelState,
                        false,
                        gi.a0_2.c,
                        null,
                        error,
                        null,
                        false,
                        false,
                        false,
                        244)));
        // The toast is shown once, after the state update is accepted. Duration 0 is
        // Toast.LENGTH_SHORT.
        String str = errorState.error;
        Toast.makeText(batchUpScaleResultViewModel.context, str, 0).show();
        return fi.a0_2.a;
    }
}
