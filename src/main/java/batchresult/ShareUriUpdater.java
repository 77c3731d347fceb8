package batchresult;

import android.net.Uri;

import com.prinolix.batch_upscale.ui.btachresult.BatchUpScaleResultViewModel;

import continuation.l0_2;

import jl.q1_2;

/**
 * Stores the URI as a string and sets showSavedToast, keeping every other field.
 */
public final class ShareUriUpdater extends li.l_2 implements qi.n_2 {

    public final BatchUpScaleResultViewModel viewModel;

    public final Uri uri;

    public final boolean showSavedToast;

    public ShareUriUpdater(
            BatchUpScaleResultViewModel batchUpScaleResultViewModel,
            Uri uri,
            boolean showSavedToast,
            ji.d_2 continuation) {
        super(2, continuation);
        this.viewModel = batchUpScaleResultViewModel;
        this.uri = uri;
        this.showSavedToast = showSavedToast;
    }

    @Override
    public final ji.d_2 create(Object obj, ji.d_2 continuation) {
        return new ShareUriUpdater(
                this.viewModel, this.uri, this.showSavedToast, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ShareUriUpdater updater = (ShareUriUpdater) create((l0_2) coroutineScope, (ji.d_2) continuation);
        fi.a0_2 unit = fi.a0_2.a;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ki.b_2.c();
        pd.k_2.j0(obj);
        q1_2 mutableStateFlow = this.viewModel.state;
        boolean showSavedToast = this.showSavedToast;
        Object value;
        // Repeats with a freshly read value until i accepts the pair. Mask 207 keeps all fields
        // except imageUriToShare and showSavedToast, so the other false and null arguments are
        // ignored. A null uri is stored as the text "null" by String.valueOf.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.i(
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
        return fi.a0_2.a;
    }
}
