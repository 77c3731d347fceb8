/*
 * Shows a long "Error" toast through the view model's application context. create ignores its
 * argument, so the coroutine scope passed to invoke has no effect on what is shown.
 */
package app.gallery;

import android.widget.Toast;

import com.lanbetec.ui.single_selection_gallery.SingleSelectionGalleryViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import tapjoy.core.ResultKt;

public final class ErrorToastHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SingleSelectionGalleryViewModel viewModel;

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ErrorToastHandler loadImages = (ErrorToastHandler) create(coroutineScope, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        // The body never suspends, so invoke runs it directly and returns Unit.
        loadImages.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Duration 1 is Toast.LENGTH_LONG. The application context is used, so no Activity has to
        // be alive for the toast.
        Toast.makeText(this.viewModel.application, "Error", 1).show();
        return Unit.INSTANCE;
    }

    public ErrorToastHandler(SingleSelectionGalleryViewModel singleSelectionGalleryViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = singleSelectionGalleryViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorToastHandler(this.viewModel, continuation);
    }
}
