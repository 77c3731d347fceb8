/*
 * Coroutine body run when the screen opens. It puts the shared view model into ModeDrasaRia, loads
 * the mode list if it is still empty, and applies an initial prompt when one was given.
 */
package app.drasaria;

import androidx.lifecycle.ViewModelKt;
import app.gallery.state.LoadListAction;
import app.gallery.state.UiState;
import app.result.ModeDrasaRia;
import helpers.CoroutineHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel;

public final class ScreenInit extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SingleSharedViewModel viewModel;
    public final String initialPrompt;

    public ScreenInit(SingleSharedViewModel viewModel, String initialPrompt, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.initialPrompt = initialPrompt;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ScreenInit) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per run keeps the view model and the prompt; the scope argument is
        // dropped.
        return new ScreenInit(this.viewModel, this.initialPrompt, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ModeDrasaRia drasaRiaMode = ModeDrasaRia.instance;
        // The same mode object goes to both setMode and updateMode.
        this.viewModel.setMode(drasaRiaMode);
        this.viewModel.updateMode(drasaRiaMode);
        if (((UiState) this.viewModel.uiState.getValue()).modeList.isEmpty()) {
            // The list is only loaded when empty, so reopening the screen with modes already
            // present launches no second load.
            CoroutineHelpers.launch(ViewModelKt.getViewModelScope(this.viewModel), null, 0, new LoadListAction(this.viewModel, null), 3);
        }
        String str = this.initialPrompt;
        // Null and "" are skipped; any other string, even " ", is applied.
        if ((str != null && str.length() > 0)) {
            viewModel.applyPrompt(this.initialPrompt);
        }
        return Unit.INSTANCE;
    }
}
