/*
 * A suspend lambda that, when invoked in a coroutine scope, runs LoadQueryFlowJob for the held
 * view model and query and finishes with Unit. Its label field records how far it got, so a resume
 * after suspension continues past the job instead of starting it again.
 */
package app.gallery;

import com.lanbetec.ui.single_selection_gallery.SingleSelectionGalleryViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import tapjoy.core.ResultKt;

/**
 * Loads the device's albums into the gallery, the album named query chosen (the default album
 * when query is null).
 */
public final class LoadImagesTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SingleSelectionGalleryViewModel viewModel;
    public final String query;
    public int label;

    public LoadImagesTask(SingleSelectionGalleryViewModel viewModel, String query, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.query = query;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each invoke builds a fresh copy through create, so every run starts at label 0.
        return ((LoadImagesTask) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Label 0 is the first entry and 1 is the resume after the job suspended; any other value
        // is rejected.
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            if (new LoadQueryFlowJob(this.viewModel, this.query).invoke(this) == suspended) {
                // Returning the suspension marker hands control back; the result arrives later
                // through a resume.
                return suspended;
            }
        } else if (this.label == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadImagesTask(this.viewModel, this.query, continuation);
    }
}
