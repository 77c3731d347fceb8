/*
 * Coroutine body that asks the render view held in a Compose state to draw a new frame. Each run
 * reads the state at that moment, so the current holder is used; it never suspends and returns
 * Unit.
 */
package masking;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import renderview.RenderViewHolder;

public final class RequestRenderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState stateHolder;

    public RequestRenderCoroutine(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.stateHolder = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RequestRenderCoroutine(this.stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RequestRenderCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // The holder is read at run time, not at construction, so a holder swapped in later is
        // still reached.
        Object value = this.stateHolder.getValue();
        // A failed result stored in the state is rethrown here; any other value that is not a
        // RenderViewHolder fails on the cast.
        ResultKt.throwOnFailure(value);
        ((RenderViewHolder) value).surfaceView.requestRender();
        return Unit.INSTANCE;
    }
}
