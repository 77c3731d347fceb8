/*
 * Coroutine body that asks the home view model to show the privacy dialog by sending
 * TogglePrivacyDialog(true). Each run ignores its argument, builds a fresh copy holding only the
 * view model and finishes without suspending, so the event is delivered before invoke returns.
 */
package app.texttoimage.home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import helpers.CoroutineHelpers;

import com.renlalio.presentation.text.screens.home.TextToImageHomeViewModel;

public final class ShowPrivacyDialog extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TextToImageHomeViewModel viewModel;

    public ShowPrivacyDialog(TextToImageHomeViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShowPrivacyDialog(viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ShowPrivacyDialog) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        CoroutineHelpers.throwOnFailure(value);
        // The flag is fixed at true, so repeated runs send equal events.
        TogglePrivacyDialog dialog = new TogglePrivacyDialog(true);
        viewModel.onEvent(dialog);
        return Unit.INSTANCE;
    }
}
