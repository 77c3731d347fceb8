/*
 * Coroutine body that asks SavedViewModel to save the selected image. It reads the bitmap of the
 * image at the shared view model's selected position and the current save file type, wraps both in
 * a SaveImage and passes it to onAction. invoke builds a fresh copy through create and runs
 * invokeSuspend once. That body has no suspension point, so the whole job completes inside the
 * invoke call. SaveScreenLaunchJob launches it.
 */
package app.savedscreen;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.garrinix.presentation.common.screens.saved.SavedViewModel;
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel;

import coroutinesupport.CoroutineCalls;

import gallery.UiState;

import scopes.LaunchScope;

public final class SaveBitmapJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SavedViewModel savedViewModel;
    public final SingleSharedViewModel sharedViewModel;

    public SaveBitmapJob(SavedViewModel savedViewModel, SingleSharedViewModel singleSharedViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.savedViewModel = savedViewModel;
        this.sharedViewModel = singleSharedViewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        SaveBitmapJob job = (SaveBitmapJob) this.create((LaunchScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        // The value from invokeSuspend is dropped and Unit returned; this holds only because the
        // body always returns Unit and never the suspension marker.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        return new SaveBitmapJob(this.savedViewModel, this.sharedViewModel, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        CoroutineCalls.throwOnFailure(object);
        SaveImage saveImage = new SaveImage(com.bumptech.glide.d_2.shownImageAt(this.sharedViewModel, com.bumptech.glide.d_2.selectedImagePosition(this.sharedViewModel)).bitmap, ((UiState)this.sharedViewModel.uiState.getValue()).currentSaveFileType);
        this.savedViewModel.onAction(saveImage);
        return Unit.INSTANCE;
    }
}
