/*
 * Coroutine body that takes a one-shot AttachRenderable from the holder in resultState and queues
 * a ScaleUpdater for it on the surface renderer of the render view held in viewModelState. invoke
 * builds a fresh copy through create, which keeps both states and drops the scope argument, then
 * runs invokeSuspend, which never suspends and always returns Unit. Nothing is queued when the
 * holder is null, was already handled, or has null content.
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

import app.render2.ScaleUpdater;
import app.render2.SurfaceRenderer;

public final class AddPlaceholderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State resultState;
    public final MutableState viewModelState;

    public AddPlaceholderCoroutine(MutableState mutableState, State state, Continuation continuation) {
        super(2, continuation);
        this.resultState = state;
        this.viewModelState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        State state = this.resultState;
        return new AddPlaceholderCoroutine(this.viewModelState, state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddPlaceholderCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The suspension marker is fetched but unused, since the body has no suspension point.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        RenderableHolder renderableHolder = (RenderableHolder) this.resultState.getValue();
        if (renderableHolder != null) {
            // The pending content is handed out only once.
            Object content;
            // Marking the holder handled on first read stops a rerun of this coroutine from
            // queuing the same placeholder a second time.
            if (renderableHolder.handled) {
                content = null;
            } else {
                renderableHolder.handled = true;
                content = renderableHolder.content;
            }
            AttachRenderable attachRenderable = (AttachRenderable) content;
            if (attachRenderable != null) {
                Object value = this.viewModelState.getValue();
                // The stored view-model value passes through throwOnFailure, so a failed result
                // stored there is thrown here before the cast.
                ResultKt.throwOnFailure(value);
                SurfaceRenderer renderer = ((RenderViewHolder) value).surfaceView.getRenderer();
                FilterStage placeHolder = attachRenderable.renderable;
                Dimensions baseDimensions = attachRenderable.baseDimensions;
                // getClass throws a NullPointerException if the view has no renderer, before
                // anything is queued.
                renderer.getClass();
                Intrinsics.checkNotNullParameter(placeHolder, "placeHolder");
                Intrinsics.checkNotNullParameter(baseDimensions, "baseDimensions");
                // The update is added to the renderer's pendingEvents list instead of being run
                // here, with null as its last argument.
                renderer.pendingEvents.add(new ScaleUpdater(renderer, placeHolder, baseDimensions, null));
            }
        }
        return Unit.INSTANCE;
    }
}
