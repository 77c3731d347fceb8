package masking;

import androidx.compose.runtime.MutableState;

import app.drasaria.HomeActionLambda;

import continuation.l0_2;

import masksession.MaskSession;

import ui.state.TopBarState;

/**
 * Installs the apply-click handler on the top bar; it does no rendering itself.
 */
public final class RenderSetupCoroutine extends li.l_2 implements qi.n_2 {
    public final MutableState imageState;
    public final MutableState maskState;
    public final l0_2 scope;
    public final MaskSession session;
    public final TopBarState target;
    public final qi.k_2 callback;

    public RenderSetupCoroutine(TopBarState topBarState, l0_2 coroutineScope, MaskSession session, MutableState imageState, MutableState maskState, qi.k_2 callback, ji.d_2 continuation) {
        super(2, continuation);
        this.target = topBarState;
        this.scope = coroutineScope;
        this.session = session;
        this.imageState = imageState;
        this.maskState = maskState;
        this.callback = callback;
    }

    @Override
    public final ji.d_2 create(Object obj, ji.d_2 continuation) {
        // The scope passed to create is ignored; the copy reuses the constructor's scope and
        // states.
        TopBarState topBarState = this.target;
        l0_2 coroutineScope = this.scope;
        return new RenderSetupCoroutine(topBarState, coroutineScope, this.session, this.imageState, this.maskState, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RenderSetupCoroutine) create((l0_2) obj, (ji.d_2) obj2)).invokeSuspend(fi.a0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ki.b_2.c();
        pd.k_2.j0(obj);
        HomeActionLambda action = new HomeActionLambda(scope, session, imageState, maskState, callback, 4);
        TopBarState topBar = this.target;
        // A null target throws NullPointerException here, before any handler is assigned.
        topBar.getClass();
        // Overwrites any earlier handler, so only the latest run's captured session and states are
        // used.
        topBar.onApplyClick = action;
        return fi.a0_2.a;
    }
}
