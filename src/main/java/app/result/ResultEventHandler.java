/*
 * Coroutine body that maps one GalleryEvent from the shared gallery state onto the result screen.
 * Some events become calls to ResultViewModel.handleEvent, one changes the shared model's show-ad
 * flag, and one calls onBack. As in the other handlers, invoke gets a fresh instance from create
 * with the event attached and runs it directly. Event types other than the five listed are
 * ignored.
 */
package app.result;

import com.garrinix.presentation.common.screens.result_screen.ResultViewModel;
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel;

import app.editor.events.SelectImage;
import app.editor.events.ChangeEditSheetVisibility;

import app.gallery.state.AcknowledgeImageRemove;
import app.gallery.state.ClearSelection;
import app.gallery.state.DismissDialog;
import app.gallery.state.DismissSheet;
import app.gallery.state.EnhanceSuccess;
import app.gallery.state.GalleryEvent;
import app.gallery.state.GenerateVariateSuccess;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import helpers.CoroutineHelpers;

public final class ResultEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResultViewModel resultModel;
    public final SingleSharedViewModel sharedModel;
    public final Function0 onBack;
    public Object event;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResultEventHandler resultEventHandler = (ResultEventHandler) create((GalleryEvent) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        resultEventHandler.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        CoroutineHelpers.throwOnFailure(obj);
        GalleryEvent galleryEvent = (GalleryEvent) this.event;
        // EnhanceSuccess is checked first and leads to no action.
        if (!(galleryEvent instanceof EnhanceSuccess)) {
            boolean isRemoveAcknowledged = galleryEvent instanceof AcknowledgeImageRemove;
            ResultViewModel resultViewModel = this.resultModel;
            if (isRemoveAcknowledged) {
                // The SelectImage built here is the editor-events class, wrapping the gallery
                // event's selectedImage for the result model.
                resultViewModel.handleEvent(new SelectImage(((AcknowledgeImageRemove) galleryEvent).selectedImage));
            } else if (galleryEvent instanceof GenerateVariateSuccess) {
                // A successful variation is handled the same way as an acknowledged removal: the
                // event's selection is forwarded.
                resultViewModel.handleEvent(new SelectImage(((GenerateVariateSuccess) galleryEvent).selectedImage));
            } else if (galleryEvent instanceof DismissSheet) {
                // Hides the edit sheet by sending a visibility change of false.
                resultViewModel.handleEvent(new ChangeEditSheetVisibility(false));
            } else if (galleryEvent instanceof ClearSelection) {
                // Only the shared show-ad flag is changed; the result model isn't called.
                this.sharedModel.setShowAd(false);
            } else if (galleryEvent instanceof DismissDialog) {
                // Returns through the screen's back callback.
                this.onBack.invoke();
            }
        }
        return Unit.INSTANCE;
    }

    public ResultEventHandler(ResultViewModel resultViewModel, SingleSharedViewModel singleSharedViewModel, Continuation continuation, Function0 noArgFunction) {
        super(2, continuation);
        this.resultModel = resultViewModel;
        this.sharedModel = singleSharedViewModel;
        this.onBack = noArgFunction;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each invocation gets its own instance, holding the same models and callback, with its
        // own event.
        ResultEventHandler resultEventHandler = new ResultEventHandler(this.resultModel, this.sharedModel, continuation, this.onBack);
        resultEventHandler.event = obj;
        return resultEventHandler;
    }
}
