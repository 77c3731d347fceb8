/*
 * Turns a DeviantArtList page into the offset to request next, for use as a suspend mapping
 * function.
 */
package app.gallery;

import com.lanbetec.data.deviant_art.model.art.DeviantArtList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import tapjoy.core.ResultKt;

public final class NextOffsetMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object page;

    @Override
    public final Object invoke(Object deviantArtList, Object continuation) {
        // Unlike the Unit-returning handlers, invoke returns the body's result, which is the boxed
        // next offset.
        return ((NextOffsetMapper) create(deviantArtList, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        Integer nextOffset = ((DeviantArtList) this.page).getNextOffset();
        // A missing next offset falls back to 1. A page with nextOffset 24 yields 24, and a page
        // with null yields 1.
        return Boxing.boxInt(nextOffset != null ? nextOffset : 1);
    }

    public NextOffsetMapper(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NextOffsetMapper navigationSelector = new NextOffsetMapper(continuation);
        navigationSelector.page = obj;
        return navigationSelector;
    }
}
