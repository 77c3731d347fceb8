/*
 * Coroutine body that starts a SaveBitmapJob in its own scope unless the image at the shared view
 * model's selected position is already marked saved. create copies both view models into a new
 * instance and stores the scope receiver, and invokeSuspend then uses that scope to launch the
 * child. invoke chains the two and runs the body synchronously, since it never suspends.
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

import scopes.LaunchScope;

public final class SaveScreenLaunchJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SavedViewModel savedViewModel;
    public final SingleSharedViewModel sharedViewModel;
    /**
     * Receiver scope set by create. It stays null on an instance built directly with the
     * constructor, so only instances made by create can launch.
     */
    public Object scope;

    public SaveScreenLaunchJob(SavedViewModel savedViewModel, SingleSharedViewModel singleSharedViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.sharedViewModel = singleSharedViewModel;
        this.savedViewModel = savedViewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        SaveScreenLaunchJob job = (SaveScreenLaunchJob) this.create((LaunchScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        SaveScreenLaunchJob job = new SaveScreenLaunchJob(this.savedViewModel, this.sharedViewModel, continuation2);
        job.scope = object;
        return job;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        CoroutineCalls.throwOnFailure(object);
        LaunchScope scope = (LaunchScope) this.scope;
        // A saved image ends the job here without launching, so it is not saved a second time.
        if (com.bumptech.glide.d_2.shownImageAt(this.sharedViewModel, com.bumptech.glide.d_2.selectedImagePosition(this.sharedViewModel)).saved) {
            return Unit.INSTANCE;
        }
        CoroutineCalls.launch(scope, null, 0, new SaveBitmapJob(this.savedViewModel, this.sharedViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
