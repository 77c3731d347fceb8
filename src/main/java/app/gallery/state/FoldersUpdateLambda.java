/*
 * A suspend block that takes a list of folders and writes a new BottomSheetUiState built from it
 * into the view model's bottomSheetState. create makes a new instance with the same view model and
 * stores the list in folders. invoke then runs that instance once and returns Unit.
 */
package app.gallery.state;

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import state.BottomSheetUiState;
import java.util.Collection;
import java.util.List;
import tapjoy.core.CoroutineUtils;

public final class FoldersUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object folders;
    public final SingleSharedViewModel viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke ignores the value returned by invokeSuspend and always returns Unit.INSTANCE.
        FoldersUpdateLambda lambda = (FoldersUpdateLambda) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        CoroutineUtils.throwOnFailure(obj);
        List list = (List) this.folders;
        SingleSharedViewModel singleSharedViewModel = this.viewModel;

        // The current state is read and then getClass is called on it, so a null in
        // bottomSheetState throws NullPointerException before anything is written.
        BottomSheetUiState state = (BottomSheetUiState) singleSharedViewModel.bottomSheetState.getValue();

        Collection collection = (Collection) list;
        // An empty input is replaced by the shared EmptyList instance, while a non-empty list is
        // passed on as the same object.
        List folders = (List) (collection.isEmpty() ? EmptyList.INSTANCE : collection);

        state.getClass();
        // The new state is built from folders alone, so nothing from the previous
        // BottomSheetUiState is copied across.
        singleSharedViewModel.bottomSheetState.setValue(new BottomSheetUiState(folders));
        return Unit.INSTANCE;
    }

    public FoldersUpdateLambda(SingleSharedViewModel singleSharedViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = singleSharedViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        FoldersUpdateLambda lambda = new FoldersUpdateLambda(this.viewModel, continuation2);
        lambda.folders = obj;
        return lambda;
    }
}
