package masking;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import dimensions.Dimensions;

import filters.FilterStage;

import continuation.l0_2;

import render.AttachRenderable;
import render.RenderableHolder;

import renderview.RenderViewHolder;

import app.render2.ScaleUpdater;
import app.render2.SurfaceRenderer;

/**
 * Takes a pending placeholder once and queues it on the surface renderer with its base dimensions.
 */
public final class AddPlaceholderCoroutine extends li.l_2 implements qi.n_2 {
    public final State resultState;
    public final MutableState viewModelState;

    public AddPlaceholderCoroutine(MutableState mutableState, State state, ji.d_2 continuation) {
        super(2, continuation);
        this.resultState = state;
        this.viewModelState = mutableState;
    }

    @Override
    public final ji.d_2 create(Object obj, ji.d_2 continuation) {
        State state = this.resultState;
        return new AddPlaceholderCoroutine(this.viewModelState, state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddPlaceholderCoroutine) create((l0_2) obj, (ji.d_2) obj2)).invokeSuspend(fi.a0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ki.b_2.c();
        pd.k_2.j0(obj);
        RenderableHolder renderableHolder = (RenderableHolder) this.resultState.getValue();
        // A null holder means no placeholder is pending, and the run does nothing.
        if (renderableHolder != null) {
            // The pending content is handed out only once.
            Object content;
            if (renderableHolder.handled) {
                content = null;
            } else {
                renderableHolder.handled = true;
                content = renderableHolder.content;
            }
            AttachRenderable attachRenderable = (AttachRenderable) content;
            // A holder already handled yields null here, so repeated runs never queue the same
            // placeholder twice.
            if (attachRenderable != null) {
                // The view holder is read only when there is a placeholder to queue.
                Object value = this.viewModelState.getValue();
                og.c_2.t(value);
                SurfaceRenderer renderer = ((RenderViewHolder) value).surfaceView.getRenderer();
                FilterStage placeHolder = attachRenderable.renderable;
                Dimensions baseDimensions = attachRenderable.baseDimensions;
                // A null renderer throws NullPointerException here, before the event is built.
                renderer.getClass();
                og.c_2.w(placeHolder, "placeHolder");
                og.c_2.w(baseDimensions, "baseDimensions");
                // Queued, not applied here; ScaleUpdater reaches the renderer through
                // pendingEvents.
                renderer.pendingEvents.add(new ScaleUpdater(renderer, placeHolder, baseDimensions, null));
            }
        }
        return fi.a0_2.a;
    }
}
