package app.texttoimage.home;

import functions.Function2;
import continuation.Continuation;
import unit.UnitValue;
import intrinsics.SuspendIntrinsics;
import coroutine.SuspendLambda;
import helpers.CoroutineHelpers;

import com.renlalio.presentation.text.screens.home.TextToImageHomeViewModel;

/**
 * Always asks the view model to show the privacy dialog, never to hide it.
 */
public final class ShowPrivacyDialog extends SuspendLambda implements Function2 {

    public final TextToImageHomeViewModel viewModel;

    public ShowPrivacyDialog(TextToImageHomeViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The argument is ignored; a new instance per run keeps the same view model.
        return new ShowPrivacyDialog(viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ShowPrivacyDialog) create(value, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        SuspendIntrinsics.getCoroutineSuspended();
        CoroutineHelpers.throwOnFailure(value);
        TogglePrivacyDialog dialog = new TogglePrivacyDialog(true);
        viewModel.onEvent(dialog);
        return UnitValue.INSTANCE;
    }
}
