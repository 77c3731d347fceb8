/*
 * Coroutine body that installs the save screen's top-bar handlers: a ScreenAction goes into the
 * back-click slot of a TopBarState and a ClickActions into its done-click slot. Both handlers
 * receive the same uiState, onDone callback and isSaving state, so they share one saving flag.
 * Each run replaces whatever handlers the holder had before, and invoke runs the body to
 * completion without suspending.
 */
package app.savedscreen;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.garrinix.presentation.common.screens.saved.SavedViewModel;

import coroutinesupport.CoroutineCalls;

import scopes.LaunchScope;

import ui.state.TopBarState;

import ui.ClickActions;

import app.compose.wrappers.ScreenAction;

public final class SaveScreenSetupJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TopBarState holder;
    public final State uiState;
    public final Function1 onDone;
    /**
     * Mutable state handed to both handlers, so a change made through one is visible to the other.
     */
    public final MutableState isSaving;
    public final SavedViewModel savedViewModel;

    public SaveScreenSetupJob(TopBarState holder, State uiState, Function1 onDone, MutableState isSaving, SavedViewModel savedViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.holder = holder;
        this.uiState = uiState;
        this.onDone = onDone;
        this.isSaving = isSaving;
        this.savedViewModel = savedViewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        SaveScreenSetupJob job = (SaveScreenSetupJob)this.create((LaunchScope)object, (Continuation)object2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        return new SaveScreenSetupJob(this.holder, this.uiState, this.onDone, this.isSaving, this.savedViewModel, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        CoroutineCalls.throwOnFailure(object);
        ScreenAction screenAction = new ScreenAction(this.uiState, this.onDone, 7, this.isSaving);
        this.holder.onBackClick = screenAction;
        // The done handler is the only one given the SavedViewModel.
        ClickActions clickActions = new ClickActions(this.uiState, this.savedViewModel, this.onDone, this.isSaving);
        this.holder.onDoneClickAction = clickActions;
        return Unit.INSTANCE;
    }
}
