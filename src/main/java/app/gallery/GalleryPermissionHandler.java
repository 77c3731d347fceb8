/*
 * Starts the gallery image load only once permission is granted. Each run reads the Accompanist
 * permission status. If the permission is missing, it launches the system request. If it is
 * granted and the caller-owned isRequested flag is still false, it launches LoadImagesTask on the
 * view model's scope with the IO dispatcher and sets the flag. The flag must persist across runs,
 * or the load would start again each time.
 */
package app.gallery;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.lanbetec.ui.single_selection_gallery.SingleSelectionGalleryViewModel;

import com.google.accompanist.permissions.PermissionState;
import com.google.accompanist.permissions.PermissionStatus;

import kotlinx.coroutines.Dispatchers;

import tapjoy.core.ResultKt;

public final class GalleryPermissionHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PermissionState permissionState;
    public final MutableState isRequested;
    public final SingleSelectionGalleryViewModel viewModel;

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        GalleryPermissionHandler loadImagesFunction = (GalleryPermissionHandler) create(coroutineScope, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        loadImagesFunction.invokeSuspend(result);
        return result;
    }

    // Asks for the permission, or starts loading the gallery once after it is granted.
    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // The status is read fresh on every run, so re-running after the user answers the dialog
        // picks up the new result.
        PermissionStatus status = this.permissionState.getStatus();
        if (!Intrinsics.areEqual(status, PermissionStatus.Granted.INSTANCE)) {
            // The request is launched on every run while the permission is not granted, whatever
            // isRequested holds.
            this.permissionState.launchPermissionRequest();
        } else if (!(Boolean) this.isRequested.getValue()) {
            // The load runs in the view model's scope, so it outlives this handler's coroutine.
            // Only the launch happens here; this body does not wait for the load.
            ResultKt.launch(ViewModelKt.getViewModelScope(this.viewModel), Dispatchers.getIO(), 0, new LoadImagesTask(this.viewModel, null, null), 2);
            // The flag is set right after launching, not after loading finishes. For example, a
            // first run with Granted and false launches the load, and a second run with Granted
            // and true does nothing.
            this.isRequested.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }

    public GalleryPermissionHandler(PermissionState permissionState, SingleSelectionGalleryViewModel singleSelectionGalleryViewModel, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.permissionState = permissionState;
        this.viewModel = singleSelectionGalleryViewModel;
        this.isRequested = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GalleryPermissionHandler(this.permissionState, this.viewModel, this.isRequested, continuation);
    }
}
