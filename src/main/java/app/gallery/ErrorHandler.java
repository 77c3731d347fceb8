/*
 * Records a pagination error in the gallery view model's state. The runtime calls create to bind
 * the thrown value to a fresh instance, and invoke runs that instance's body at once. The body
 * writes the error message and a new DeviantArtList into galleryState. Only a non-null throwable
 * that has a non-null message changes anything.
 */
package app.gallery;

import com.lanbetec.data.deviant_art.model.art.DeviantArtList;
import com.lanbetec.ui.single_selection_gallery.SingleSelectionGalleryViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.prompt.state.PromptGeneratorViewModelState;

import tapjoy.core.ResultKt;

public final class ErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;
    public final SingleSelectionGalleryViewModel viewModel;

    @Override
    public final Object invoke(Object th, Object continuation) {
        // Always returns Unit, whatever invokeSuspend produced, because the body does not suspend.
        ErrorHandler galleryPaginationFunction = (ErrorHandler) create(th, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        galleryPaginationFunction.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        Throwable th = (Throwable) this.error;
        // If the throwable is null, or its message is null, the state is left untouched and the
        // handler just returns Unit.
        if (th != null) {
            String message = th.getMessage();
            if (message != null) {
                // Read, copy and compareAndSet run in a loop: if another writer replaced
                // galleryState after the read, the swap fails and the copy is rebuilt from the
                // newer value, so that writer's change is not overwritten.
                while (true) {
                    MutableStateFlow mutableStateFlow = this.viewModel.galleryState;
                    Object value = mutableStateFlow.getValue();
                    Object value2 = value;
                    // The copy carries the error message and a fresh DeviantArtList built from
                    // false and the boxed int 1; the trailing mask argument decides which of the
                    // other arguments are taken.
                    PromptGeneratorViewModelState copyFlags = PromptGeneratorViewModelState.copy((PromptGeneratorViewModelState) value2, null, null, false, new DeviantArtList(false, Boxing.boxInt(1)), message, false, null, null, false, false, false, 0, false, null, false, null, null, false, 0, false, null, false, null, null, 268435399);
                    if (mutableStateFlow.compareAndSet(value, copyFlags)) {
                        break;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    public ErrorHandler(SingleSelectionGalleryViewModel singleSelectionGalleryViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = singleSelectionGalleryViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ErrorHandler errorFunction = new ErrorHandler(this.viewModel, continuation);
        // The first invoke argument is the throwable; it is stored here so invokeSuspend can read
        // it.
        errorFunction.error = obj;
        return errorFunction;
    }
}
