/*
 * Coroutine body that turns one screen event into an action. Route strings go to navigate for the
 * results, mode selection and gallery screens. Reset and clear events update the shared view model
 * and the prompt input, and launch follow-up work in the view model's scope. create copies the
 * captured references into a fresh instance and stores the event, and invoke runs it at once.
 * Events that match no branch do nothing.
 */
package app.drasaria;

import app.event.NavigateTo;
import app.gallery.state.ClearErrorAndNotify;
import app.gallery.state.LoadInputImages;
import app.gallery.state.UiState;
import app.result.ModeDrasaRia;
import androidx.lifecycle.ViewModelKt;
import helpers.CoroutineHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ui.state.TopBarState;
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel;

public final class DrasaRiaEventHandler  extends SuspendLambda implements Function2<Object, Object, Object> {

		public final Function1 navigate;
		public final SingleSharedViewModel viewModel;
		public final TopBarState promptInput;
		public Object event;

		public DrasaRiaEventHandler(Function1 navigate, SingleSharedViewModel viewM, TopBarState promptInput, Continuation d) { super(2, d);
            this.navigate = navigate;
			viewModel = viewM;
			this.promptInput = promptInput;
		}

		@Override
	    public final Continuation create(Object event, Continuation d) {
			DrasaRiaEventHandler b =
                new DrasaRiaEventHandler(this.navigate, viewModel,promptInput,d);
			// The event is stored on the new instance because invokeSuspend reads it from this
			// field rather than from its argument.
			b.event = event;
			return b;
		}

    @Override
    public final Object invoke(Object value, Object d) {
			return ((DrasaRiaEventHandler)create(
                    value, (Continuation)d)).invokeSuspend(Unit.INSTANCE);
		}

		@Override
		public final Object invokeSuspend(Object obj) {
			if (event instanceof OpenResults) {
				this.navigate.invoke(new NavigateTo("Image_Remix_Results"));
			} else if (event instanceof OpenSelectMode) {
				// The route carries the current selected mode index; for example, index 2 gives
				// "Image_Remix_SelectMode?selectedMode=2".
				navigate.invoke(new NavigateTo("Image_Remix_SelectMode?selectedMode="
                        + ((UiState) this.viewModel.modeState.getValue()).selectedModeIndex));
			} else if (event instanceof OpenGallery) {
                    navigate.invoke(new NavigateTo("MelbeRaGallery/photo lab gallery/Image_Remix_Home"));
            } else if (event instanceof ResetAll) {
                this.viewModel.resetState();
                CoroutineHelpers.launch(ViewModelKt.getViewModelScope(this.viewModel), null,
                        0,  new ClearErrorAndNotify(viewModel,0,null), 3);
				viewModel.selectedImages.clear();
                SingleSharedViewModel.switchMode(this.viewModel, ModeDrasaRia.instance, false, 0, false, null, 30);
			} else if (event instanceof ClearPrompt) {
                // Both image URIs are blanked before the reload is launched, and the reload
                // receives empty strings to match.
                promptInput.setMelbeRaImageUri("");
                promptInput.setMelbeRaMaskImageUri("");
                CoroutineHelpers.launch(ViewModelKt.getViewModelScope(this.viewModel), null,
                        0,new LoadInputImages( "",viewModel, "", null),
                        3);
			}
            return Unit.INSTANCE;
        }
}
