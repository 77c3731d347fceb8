package app.gallery.state;

import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel;
import fi.UnitValue;
import state.BottomSheetUiState;
import gi.EmptyList;
import java.util.Collection;
import java.util.List;
import ji.Continuation2;
import ki.CoroutineIntrinsics;
import li.SuspendLambda;
import tapjoy.core.CoroutineUtils;
import qi.Function2;

public final class FoldersUpdateLambda extends SuspendLambda implements Function2 {
    public Object folders;
    public final SingleSharedViewModel viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance holding the list and runs it at once. The body never suspends,
        // so Unit is returned directly.
        FoldersUpdateLambda lambda = (FoldersUpdateLambda) create((List) obj, (Continuation2) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineIntrinsics.getCoroutineSuspended();
        CoroutineUtils.throwOnFailure(obj);
        List list = (List) this.folders;
        SingleSharedViewModel singleSharedViewModel = this.viewModel;

        BottomSheetUiState state = (BottomSheetUiState) singleSharedViewModel.bottomSheetState.getValue();

        Collection collection = (Collection) list;
        // An empty input is swapped for the shared EmptyList.INSTANCE, so the state never keeps
        // the caller's empty list.
        List folders = (List) (collection.isEmpty() ? EmptyList.INSTANCE : collection);

        // Throws if bottomSheetState holds null. Otherwise the old state is not used, and the new
        // one holds only the folders.
        state.getClass();
        singleSharedViewModel.bottomSheetState.setValue(new BottomSheetUiState(folders));
        return UnitValue.INSTANCE;
    }

    public FoldersUpdateLambda(SingleSharedViewModel singleSharedViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = singleSharedViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        FoldersUpdateLambda lambda = new FoldersUpdateLambda(this.viewModel, continuation2);
        lambda.folders = obj;
        return lambda;
    }
}
