/*
 * Maps each ResultState value coming from the gallery loading flow onto the view model's
 * galleryState. create binds the state to a fresh instance, and invoke runs the body at once.
 * Loading, error and success each rewrite galleryState through a compareAndSet retry loop. Any
 * other ResultState leaves galleryState unchanged.
 */
package app.gallery;

import com.lanbetec.ui.single_selection_gallery.SingleSelectionGalleryViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.prompt.state.PromptGeneratorViewModelState;

import app.result2.ErrorState;
import app.result2.LoadingState;
import app.result2.ResultState;
import app.result2.SuccessState;

import java.util.List;

import tapjoy.core.ResultKt;

public final class GalleryStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final SingleSelectionGalleryViewModel viewModel;

    @Override
    public final Object invoke(Object resultState, Object continuation) {
        GalleryStateUpdater functionHandler = (GalleryStateUpdater) create(resultState, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        functionHandler.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // The cast assumes every value passed to invoke is a ResultState; any other type throws
        // ClassCastException here.
        ResultState resultState = (ResultState) this.state;
        // LoadingState is a singleton and is matched by equality, while ErrorState and
        // SuccessState are matched by type.
        if (Intrinsics.areEqual(resultState, LoadingState.INSTANCE)) {
            MutableStateFlow mutableStateFlow = this.viewModel.galleryState;
            // The loop re-reads and retries until compareAndSet succeeds, so concurrent updates to
            // galleryState are not lost.
            while (true) {
                Object value = mutableStateFlow.getValue();
                Object value2 = value;
                // Across the three branches the same three adjacent boolean arguments get exactly
                // one true. Here the first of them is true, marking loading.
                PromptGeneratorViewModelState copyFlags = PromptGeneratorViewModelState.copy((PromptGeneratorViewModelState) value2, null, null, false, null, null, false, null, null, true, false, false, 0, false, null, false, null, null, false, 0, false, null, false, null, null, 268433919);
                if (mutableStateFlow.compareAndSet(value, copyFlags)) {
                    break;
                }
            }
        } else if (resultState instanceof ErrorState) {
            MutableStateFlow mutableStateFlow2 = this.viewModel.galleryState;
            while (true) {
                Object value3 = mutableStateFlow2.getValue();
                Object value4 = value3;
                // The error branch passes true for the second of the three flags and false for the
                // other two. It keeps the same mask as the loading branch.
                PromptGeneratorViewModelState copyFlags2 = PromptGeneratorViewModelState.copy((PromptGeneratorViewModelState) value4, null, null, false, null, null, false, null, null, false, true, false, 0, false, null, false, null, null, false, 0, false, null, false, null, null, 268433919);
                if (mutableStateFlow2.compareAndSet(value3, copyFlags2)) {
                    break;
                }
            }
        } else if (resultState instanceof SuccessState) {
            MutableStateFlow mutableStateFlow3 = this.viewModel.galleryState;
            while (true) {
                Object value5 = mutableStateFlow3.getValue();
                Object value6 = value5;
                // Success passes the state's data as the list argument and true for the third
                // flag. The data is cast to List without a check, and the mask differs from the
                // other two branches.
                PromptGeneratorViewModelState copyFlags3 = PromptGeneratorViewModelState.copy((PromptGeneratorViewModelState) value6, null, null, false, null, null, false, null, (List) ((SuccessState) resultState).data, false, false, true, 0, false, null, false, null, null, false, 0, false, null, false, null, null, 268432639);
                if (mutableStateFlow3.compareAndSet(value5, copyFlags3)) {
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }

    public GalleryStateUpdater(SingleSelectionGalleryViewModel singleSelectionGalleryViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = singleSelectionGalleryViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        GalleryStateUpdater functionHandler = new GalleryStateUpdater(this.viewModel, continuation);
        functionHandler.state = obj;
        return functionHandler;
    }
}
