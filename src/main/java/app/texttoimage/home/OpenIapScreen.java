/*
 * Coroutine body that, on each run, asks the home view model to show a dialog for PaywallEntry and
 * then reports an analytics event. The run argument is ignored and nothing suspends, so both
 * events are delivered before invoke returns.
 */
package app.texttoimage.home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import helpers.CoroutineHelpers;

import progress.PaywallEntry;

import com.renlalio.presentation.text.screens.home.TextToImageHomeViewModel;

public final class OpenIapScreen extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TextToImageHomeViewModel viewModel;

    public OpenIapScreen(TextToImageHomeViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new OpenIapScreen(viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((OpenIapScreen) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        CoroutineHelpers.throwOnFailure(value);
        ShowDialog dialog = new ShowDialog(PaywallEntry.instance);
        viewModel.onEvent(dialog);
        // Sent after the dialog request, so the view model receives the two events in this order;
        // the event name is a fixed string.
        SendAnalyticsEvent analytics = new SendAnalyticsEvent("Auto_Home_IAP");
        viewModel.onEvent(analytics);
        return Unit.INSTANCE;
    }
}
