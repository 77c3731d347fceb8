/*
 * A suspend block that starts loading work in the view model's scope, chosen by the kind of source
 * it was created with. A ModeRegular source launches ApplyResultsAction and a ModeDrasaRia source
 * launches LoadListAction. Both kinds also launch HandleRequestStateEffect with the source. The
 * block only launches these jobs and returns Unit without waiting for them.
 */
package app.gallery.state;

import androidx.lifecycle.ViewModelKt;
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.result.ModeDrasaRia;
import app.result.ModeRegular;
import tapjoy.core.CoroutineUtils;

public final class ImageLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final com.bumptech.glide.e_2 source;
    public final SingleSharedViewModel viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create keeps only the source and the view model, so the scope passed in is cast but
        // never used. The jobs below run in the view model's own scope.
        ImageLoadLambda lambda = (ImageLoadLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        CoroutineUtils.throwOnFailure(obj);
        com.bumptech.glide.e_2 source = this.source;
        boolean isRegular = source instanceof ModeRegular;
        SingleSharedViewModel model = this.viewModel;

        if (isRegular) {
            model.getClass();

            // Both jobs go into getViewModelScope(model), so they live as long as that scope does
            // and are not tied to this block.
            CoroutineUtils.launch(ViewModelKt.getViewModelScope(model), null, 0, new ApplyResultsAction(model, null), 3);
            CoroutineUtils.launch(ViewModelKt.getViewModelScope(model), null, 0, new HandleRequestStateEffect(source, model, null), 3);
        } else {
            // Any source other than ModeRegular or ModeDrasaRia starts nothing.
            if (!(source instanceof ModeDrasaRia)) return Unit.INSTANCE;
            model.getClass();

            CoroutineUtils.launch(ViewModelKt.getViewModelScope(model), null, 0, new LoadListAction(model, null), 3);
            CoroutineUtils.launch(ViewModelKt.getViewModelScope(model), null, 0, new HandleRequestStateEffect(source, model, null), 3);
        }
        return Unit.INSTANCE;
    }

    public ImageLoadLambda(com.bumptech.glide.e_2 source, SingleSharedViewModel owner, Continuation continuation2) {
        super(2, continuation2);
        this.source = source;
        this.viewModel = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        ImageLoadLambda lambda = new ImageLoadLambda(this.source, this.viewModel, continuation2);
        return lambda;
    }
}
