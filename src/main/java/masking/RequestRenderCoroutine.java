package masking;

import androidx.compose.runtime.MutableState;

import continuation.l0_2;

import renderview.RenderViewHolder;

public final class RequestRenderCoroutine extends li.l_2 implements qi.n_2 {
    public final MutableState stateHolder;

    public RequestRenderCoroutine(MutableState mutableState, ji.d_2 continuation) {
        super(2, continuation);
        this.stateHolder = mutableState;
    }

    @Override
    public final ji.d_2 create(Object obj, ji.d_2 continuation) {
        // The scope argument is ignored; only the state holder carries over.
        return new RequestRenderCoroutine(this.stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RequestRenderCoroutine) create((l0_2) obj, (ji.d_2) obj2)).invokeSuspend(fi.a0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ki.b_2.c();
        pd.k_2.j0(obj);
        // The state must already hold a RenderViewHolder by now, or the cast below fails.
        Object value = this.stateHolder.getValue();
        og.c_2.t(value);
        ((RenderViewHolder) value).surfaceView.requestRender();
        return fi.a0_2.a;
    }
}
