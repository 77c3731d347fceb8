package app.gallery.state;

import androidx.lifecycle.ViewModelKt;
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel;
import fi.UnitValue;
import continuation.CoroutineScope;
import app.result.ModeDrasaRia;
import app.result.ModeRegular;
import ji.Continuation2;
import ki.CoroutineIntrinsics;
import li.SuspendLambda;
import tapjoy.core.CoroutineUtils;
import qi.Function2;

/**
 * Chooses which loaders to start from the mode held in source.
 */
public final class ImageLoadLambda extends SuspendLambda implements Function2 {
    public final com.bumptech.glide.e_2 source;
    public final SingleSharedViewModel viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ImageLoadLambda lambda = (ImageLoadLambda) create((CoroutineScope) obj, (Continuation2) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics.getCoroutineSuspended();
        CoroutineUtils.throwOnFailure(obj);
        com.bumptech.glide.e_2 source = this.source;
        boolean isRegular = source instanceof ModeRegular;
        SingleSharedViewModel model = this.viewModel;

        // Both jobs run in the view model scope without being awaited. This returns before they
        // finish, and they end when that scope is cancelled.
        if (isRegular) {
            model.getClass();

            CoroutineUtils.launch(ViewModelKt.getViewModelScope(model), null, 0, new ApplyResultsAction(model, null), 3);
            CoroutineUtils.launch(ViewModelKt.getViewModelScope(model), null, 0, new HandleRequestStateEffect(source, model, null), 3);
        } else {
            // Any source other than ModeRegular or ModeDrasaRia starts nothing.
            if (!(source instanceof ModeDrasaRia)) return UnitValue.INSTANCE;
            model.getClass();

            CoroutineUtils.launch(ViewModelKt.getViewModelScope(model), null, 0, new LoadItems(model, null), 3);
            // HandleRequestStateEffect starts in both modes; only the job launched before it
            // differs.
            CoroutineUtils.launch(ViewModelKt.getViewModelScope(model), null, 0, new HandleRequestStateEffect(source, model, null), 3);
        }
        return UnitValue.INSTANCE;
    }

    public ImageLoadLambda(com.bumptech.glide.e_2 source, SingleSharedViewModel owner, Continuation2 continuation2) {
        super(2, continuation2);
        this.source = source;
        this.viewModel = owner;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        ImageLoadLambda lambda = new ImageLoadLambda(this.source, this.viewModel, continuation2);
        return lambda;
    }
}
