/*
 * Coroutine body that installs the top bar's apply-click handler. Each run builds a new
 * HomeActionLambda from the captured scope, mask session, image and mask states and callback, and
 * stores it in the TopBarState, replacing any earlier handler. create copies every captured value
 * and ignores the scope argument, so the action uses the scope given at construction rather than
 * the one that starts this coroutine. The body never suspends and returns Unit.
 */
package masking;

import androidx.compose.runtime.MutableState;

import app.drasaria.HomeActionLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import masksession.MaskSession;

import ui.state.TopBarState;

public final class RenderSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState imageState;
    public final MutableState maskState;
    public final CoroutineScope scope;
    public final MaskSession session;
    public final TopBarState target;
    public final Function1 callback;

    public RenderSetupCoroutine(TopBarState topBarState, CoroutineScope coroutineScope, MaskSession session, MutableState imageState, MutableState maskState, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.target = topBarState;
        this.scope = coroutineScope;
        this.session = session;
        this.imageState = imageState;
        this.maskState = maskState;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TopBarState topBarState = this.target;
        CoroutineScope coroutineScope = this.scope;
        return new RenderSetupCoroutine(topBarState, coroutineScope, this.session, this.imageState, this.maskState, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RenderSetupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // The action captures the states themselves, not their current values.
        HomeActionLambda action = new HomeActionLambda(scope, session, imageState, maskState, callback, 4);
        TopBarState topBar = this.target;
        // getClass throws a NullPointerException on a null top bar before the handler is assigned.
        topBar.getClass();
        // Assigning rather than adding means only the most recent action answers the apply click.
        topBar.onApplyClick = action;
        return Unit.INSTANCE;
    }
}
