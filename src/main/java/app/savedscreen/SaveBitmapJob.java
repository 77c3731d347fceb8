package app.savedscreen;

import actions.TwoArgAction;

import com.garrinix.presentation.common.screens.saved.SavedViewModel;
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel;

import coroutine.Continuation2;

import coroutinebase.SuspendBlock;

import coroutinesupport.CoroutineCalls;

import gallery.UiState;

import scopes.LaunchScope;

import suspension.SuspendMarker;

import values.UnitValue;

/**
 * Builds a SaveImage from the shared view model's current bitmap and save file type, then hands it
 * to the saved view model.
 */
public final class SaveBitmapJob extends SuspendBlock implements TwoArgAction {

    public final SavedViewModel savedViewModel;
    public final SingleSharedViewModel sharedViewModel;

    public SaveBitmapJob(SavedViewModel savedViewModel, SingleSharedViewModel singleSharedViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.savedViewModel = savedViewModel;
        this.sharedViewModel = singleSharedViewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each call runs on a fresh copy, so no state carries over between launches.
        SaveBitmapJob job = (SaveBitmapJob) this.create((LaunchScope) object, (Continuation2) object2);
        UnitValue unit = UnitValue.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Object object, Continuation2 continuation2) {
        // The scope argument is not kept; the body never needs it.
        return new SaveBitmapJob(this.savedViewModel, this.sharedViewModel, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        SuspendMarker.marker();
        CoroutineCalls.throwOnFailure(object);
        // The SaveImage constructor rejects a null bitmap or file type, so both must be set before
        // this job runs.
        SaveImage saveImage = new SaveImage(com.bumptech.glide.d_2.o(this.sharedViewModel, com.bumptech.glide.d_2.q(this.sharedViewModel)).bitmap, ((UiState)this.sharedViewModel.uiState.getValue()).currentSaveFileType);
        this.savedViewModel.onAction(saveImage);
        return UnitValue.INSTANCE;
    }
}
