/*
 * Coroutine body that, when started, launches an ImageBitmapSyncScope for the view model on the IO
 * dispatcher inside the scope it was started with, then returns Unit at once without waiting for
 * that work. invoke passes its scope to create, which stores it on the new copy before
 * invokeSuspend runs, so the launch is tied to the caller's scope.
 */
package masking;

import com.prinolix.melbera.ui.photo_lab_masking.PLMaskingViewModel;

import helpers.CoroutineHelpers;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class ModelMaskingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Not final because create assigns it after the copy is constructed.
     */
    public Object scope;
    public final PLMaskingViewModel viewModel;

    public ModelMaskingCoroutine(PLMaskingViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ModelMaskingCoroutine modelMaskingCoroutine = new ModelMaskingCoroutine(this.viewModel, continuation);
        // invokeSuspend casts this back to CoroutineScope and launches on it, so create must store it.
        modelMaskingCoroutine.scope = obj;
        return modelMaskingCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ModelMaskingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        Continuation continuation = null;
        // The sync work gets a null continuation here and runs on the IO dispatcher, off the
        // calling thread.
        CoroutineHelpers.launch((CoroutineScope) this.scope, Dispatchers.getIO(), 0, new ImageBitmapSyncScope(this.viewModel, continuation), 2);
        return Unit.INSTANCE;
    }
}
