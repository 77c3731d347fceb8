/*
 * Coroutine body that hands a pending AttachRenderable from the holder in resultState to the
 * surface renderer of the render view in viewModelState, as a queued ScaleUpdaterWithFlag. invoke
 * goes through create, which copies both states and ignores the scope it is given, then runs
 * invokeSuspend once; it never suspends and returns Unit. The holder's handled flag makes each
 * content value go out at most once, and a null holder or null content queues nothing.
 */
package masking;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import dimensions.Dimensions;

import filters.FilterStage;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import render.AttachRenderable;
import render.RenderableHolder;

import renderview.RenderViewHolder;

import app.render2.ScaleUpdaterWithFlag;
import app.render2.SurfaceRenderer;

public final class AddRenderableCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State resultState;
    public final MutableState viewModelState;

    public AddRenderableCoroutine(MutableState mutableState, State state, Continuation continuation) {
        super(2, continuation);
        this.resultState = state;
        this.viewModelState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        State state = this.resultState;
        return new AddRenderableCoroutine(this.viewModelState, state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddRenderableCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The suspension marker is read and discarded; the body completes in a single step.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        RenderableHolder renderableHolder = (RenderableHolder) this.resultState.getValue();
        if (renderableHolder != null) {
            // The pending content is handed out only once.
            Object content;
            // Setting handled on the first read means a second run of this body sees null and
            // queues nothing more.
            if (renderableHolder.handled) {
                content = null;
            } else {
                renderableHolder.handled = true;
                content = renderableHolder.content;
            }
            AttachRenderable attachRenderable = (AttachRenderable) content;
            if (attachRenderable != null) {
                Object value = this.viewModelState.getValue();
                // throwOnFailure rethrows if the state holds a failed result, so the cast below
                // only sees a non-failure value.
                ResultKt.throwOnFailure(value);
                SurfaceRenderer renderer = ((RenderViewHolder) value).surfaceView.getRenderer();
                FilterStage renderable = attachRenderable.renderable;
                Dimensions baseDimensions = attachRenderable.baseDimensions;
                // getClass serves as a null check on the renderer, throwing before the renderable
                // is queued.
                renderer.getClass();
                Intrinsics.checkNotNullParameter(renderable, "renderable");
                Intrinsics.checkNotNullParameter(baseDimensions, "baseDimensions");
                // Queued on pendingEvents rather than applied directly; the final constructor
                // argument is null.
                renderer.pendingEvents.add(new ScaleUpdaterWithFlag(renderer, renderable, baseDimensions, null));
            }
        }
        return Unit.INSTANCE;
    }
}
