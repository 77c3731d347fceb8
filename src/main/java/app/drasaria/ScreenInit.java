package app.drasaria;

import androidx.lifecycle.ViewModelKt;
import app.gallery.state.LoadListAction;
import app.gallery.state.UiState;
import app.result.ModeDrasaRia;
import fi.a0_2;
import li.l_2;
import qi.n_2;
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel;

public final class ScreenInit extends l_2 implements n_2 {
    public final SingleSharedViewModel viewModel;
    public final String initialPrompt;

    public ScreenInit(SingleSharedViewModel viewModel, String initialPrompt, ji.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.initialPrompt = initialPrompt;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ScreenInit) create(coroutineScope, (ji.d_2) continuation)).invokeSuspend(a0_2.a);
    }

    @Override
    public final ji.d_2 create(Object obj, ji.d_2 continuation) {
        return new ScreenInit(this.viewModel, this.initialPrompt, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ModeDrasaRia drasaRiaMode = ModeDrasaRia.instance;
        // setMode and updateMode both receive the same remix mode instance.
        this.viewModel.setMode(drasaRiaMode);
        this.viewModel.updateMode(drasaRiaMode);
        // The mode list is loaded only when empty; the load is launched in the view model scope
        // and not awaited.
        if (((UiState) this.viewModel.uiState.getValue()).modeList.isEmpty()) {
            pd.k_2.T(ViewModelKt.getViewModelScope(this.viewModel), null, 0, new LoadListAction(this.viewModel, null), 3);
        }
        String str = this.initialPrompt;
        // Null and empty prompts are skipped, so applyPrompt is never called with them.
        if ((str != null && str.length() > 0)) {
            viewModel.applyPrompt(this.initialPrompt);
        }
        return a0_2.a;
    }
}
