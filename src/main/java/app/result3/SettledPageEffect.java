/*
 * Coroutine body that logs the pager's settled page and passes it to onPageSettled wrapped in a
 * SelectCollection event, so the page index serves as the collection index. invoke creates a fresh
 * instance through create and runs invokeSuspend directly. Nothing in it suspends, so the callback
 * fires before invoke returns.
 */
package app.result3;

import androidx.compose.foundation.pager.PagerState;
import app.editor.events.SelectCollection;
import app.logging.LogForest;
import app.logging.LogTree;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SettledPageEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PagerState pagerState;
    public final Function1 onPageSettled;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SettledPageEffect effect = (SettledPageEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        LogForest.defaultTree.setTag("PagerState");
        PagerState pagerState = this.pagerState;
        // The string result is discarded. The page is read again for the event below, with no
        // suspension in between.
        String.valueOf(pagerState.getSettledPage());
        LogTree.logSecondary();
        // The settled page, not the current page, is reported, so pages passed during a scroll are
        // not reported.
        onPageSettled.invoke(new SelectCollection(pagerState.getSettledPage()));
        return Unit.INSTANCE;
    }

    public SettledPageEffect(PagerState pagerState, Function1 onPageSettled, Continuation continuation) {
        super(2, continuation);
        this.pagerState = pagerState;
        this.onPageSettled = onPageSettled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SettledPageEffect(pagerState, onPageSettled, continuation);
    }
}
