package masking;

import com.prinolix.melbera.ui.photo_lab_masking.PLMaskingViewModel;

import continuation.l0_2;

import ui.state.TopBarState;

/**
 * Copies the view model's validity into the top bar's apply-button enabled flag.
 */
public final class SyncMaskCoroutine extends li.l_2 implements qi.n_2 {
    public final TopBarState target;
    public final PLMaskingViewModel viewModel;

    public SyncMaskCoroutine(TopBarState topBarState, PLMaskingViewModel viewModel, ji.d_2 continuation) {
        super(2, continuation);
        this.target = topBarState;
        this.viewModel = viewModel;
    }

    @Override
    public final ji.d_2 create(Object obj, ji.d_2 continuation) {
        // The scope argument is ignored; target and view model carry over unchanged.
        return new SyncMaskCoroutine(this.target, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SyncMaskCoroutine) create((l0_2) obj, (ji.d_2) obj2)).invokeSuspend(fi.a0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ki.b_2.c();
        pd.k_2.j0(obj);
        // Reads isValidState once; later changes reach the button only when this runs again.
        this.target.applyButtonEnabled.setValue(this.viewModel.isValidState.getValue());
        return fi.a0_2.a;
    }
}
