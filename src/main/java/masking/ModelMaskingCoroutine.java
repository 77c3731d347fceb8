package masking;

import com.prinolix.melbera.ui.photo_lab_masking.PLMaskingViewModel;

import continuation.l0_2;
import continuation.w0_2;

public final class ModelMaskingCoroutine extends li.l_2 implements qi.n_2 {
    public Object scope;
    public final PLMaskingViewModel viewModel;

    public ModelMaskingCoroutine(PLMaskingViewModel viewModel, ji.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final ji.d_2 create(Object obj, ji.d_2 continuation) {
        ModelMaskingCoroutine modelMaskingCoroutine = new ModelMaskingCoroutine(this.viewModel, continuation);
        // invokeSuspend casts this back to l0_2 and launches on it, so create must store it.
        modelMaskingCoroutine.scope = obj;
        return modelMaskingCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation runs a fresh copy, leaving this instance's scope untouched.
        return ((ModelMaskingCoroutine) create((l0_2) obj, (ji.d_2) obj2)).invokeSuspend(fi.a0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ki.b_2.c();
        pd.k_2.j0(obj);
        ji.d_2 continuation = null;
        // ImageBitmapSyncScope gets no continuation, and this returns at once without waiting for
        // it.
        pd.k_2.T((l0_2) this.scope, w0_2.c, 0, new ImageBitmapSyncScope(this.viewModel, continuation), 2);
        return fi.a0_2.a;
    }
}
