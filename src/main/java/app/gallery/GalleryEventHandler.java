/*
 * Reacts to one gallery event each time it is invoked. create binds the event and invoke runs the
 * body at once. A chosen or prepared file is routed by the destination string from
 * GalleryDestination: either into GlobalViewModel.updateSource followed by onSelected, or wrapped
 * as an ImagePathSelected and passed to onOpenMelbeRa. Error, ready and loading events also drive
 * the shared isLoading MutableState, which the caller owns and reads.
 */
package app.gallery;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.event.ImagePathSelected;

import app.prompt.state.GalleryDestination;

import com.framework.GlobalViewModel;

import events.ErrorEvent;
import events.FileReadyEvent;
import events.FileSelectedEvent;
import events.LoadingFlag;

import tapjoy.core.ResultKt;

public final class GalleryEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    /**
     * Holds the event for this single run; create sets it on each new instance.
     */
    public Object event;
    public final MutableState isLoading;
    public final Function0 onSelected;
    public final Function1 onOpenMelbeRa;
    public final GlobalViewModel viewModel;
    public final GalleryDestination sourceProvider;

    @Override
    public final Object invoke(Object galleryEvent, Object continuation) {
        GalleryEventHandler handler = (GalleryEventHandler) create(galleryEvent, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        handler.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        Object events = this.event;
        // A directly selected file is routed without touching isLoading. For a file at /x/a.png
        // with destination "photo lab gallery", onOpenMelbeRa receives an ImagePathSelected
        // holding "/x/a.png".
        if (events instanceof FileSelectedEvent) {
            String navigateTo = this.sourceProvider.getNavigateTo();
            // Any destination other than the two matched strings drops the file, and no callback
            // is invoked.
            if (Intrinsics.areEqual(navigateTo, "prompt generator gallery")) {
                this.viewModel.updateSource(((FileSelectedEvent) events).file, null);
                this.onSelected.invoke();
            } else {
                if (Intrinsics.areEqual(navigateTo, "photo lab gallery")) {
                    ImagePathSelected pathEvent = new ImagePathSelected(((FileSelectedEvent) events).file.getAbsolutePath());
                    this.onOpenMelbeRa.invoke(pathEvent);
                }
            }
        } else if (events instanceof ErrorEvent) {
            // Loading is cleared before the short toast (duration 0) shows the event's message, so
            // the spinner stops even if the toast fails to appear.
            this.isLoading.setValue(Boolean.FALSE);
            Toast.makeText(this.context, ((ErrorEvent) events).message, 0).show();
        } else if (events instanceof FileReadyEvent) {
            this.isLoading.setValue(Boolean.FALSE);
            String navigateTo2 = this.sourceProvider.getNavigateTo();
            if (Intrinsics.areEqual(navigateTo2, "prompt generator gallery")) {
                this.viewModel.updateSource(((FileReadyEvent) events).file, null);
                this.onSelected.invoke();
            } else {
                if (Intrinsics.areEqual(navigateTo2, "photo lab gallery")) {
                    ImagePathSelected pathEvent2 = new ImagePathSelected(((FileReadyEvent) events).file.getAbsolutePath());
                    this.onOpenMelbeRa.invoke(pathEvent2);
                }
            }
        } else if (Intrinsics.areEqual(events, LoadingFlag.LOADING)) {
            this.isLoading.setValue(Boolean.TRUE);
        } else {
            Intrinsics.areEqual(events, LoadingFlag.IDLE);
        }
        return Unit.INSTANCE;
    }

    public GalleryEventHandler(GalleryDestination galleryDestination, GlobalViewModel globalViewModel, Function0 functionNoArgFunction, Function1 function1, Context context, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.sourceProvider = galleryDestination;
        this.viewModel = globalViewModel;
        this.onSelected = functionNoArgFunction;
        this.onOpenMelbeRa = function1;
        this.context = context;
        this.isLoading = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a new instance carrying the same callbacks, context and state holder. Only
        // the event differs.
        GalleryEventHandler functionHandler = new GalleryEventHandler(this.sourceProvider, this.viewModel, this.onSelected, this.onOpenMelbeRa, this.context, this.isLoading, continuation);
        functionHandler.event = obj;
        return functionHandler;
    }
}
