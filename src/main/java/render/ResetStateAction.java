package render;

import fi.a0_2;

import continuation.l0_2;

import li.l_2;

import tapjoy.core.k_2;

import qi.n_2;

/**
 * Coroutine step that resets render state by posting a holder that wraps the unit value to
 * renderableData.
 */
public final class ResetStateAction extends l_2 implements n_2 {

    public final RenderViewModel viewModel;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh copy bound to the given continuation and runs it at once. The result is
        // always the unit value.
        ResetStateAction resetStateAction = (ResetStateAction) create((l0_2) scope, (ji.d_2) continuation);
        a0_2 unit = a0_2.a;
        resetStateAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ki.b_2.c();

        k_2.j0(result);

        RenderViewModel viewModel = this.viewModel;

        // LiveData's setValue must be called on the main thread.
        viewModel.renderableData.setValue(new RenderableHolder(a0_2.a));

        return a0_2.a;
    }

    public ResetStateAction(RenderViewModel viewModel, ji.d_2 continuation) {

        super(2, continuation);

        this.viewModel = viewModel;
    }

    @Override
    public final ji.d_2 create(Object obj, ji.d_2 continuation) {
        return new ResetStateAction(this.viewModel, continuation);
    }
}
