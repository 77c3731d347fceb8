/*
 * Coroutine body that flips the result screen's showDownloadBottomSheet flag. After writing a log
 * entry, it reads the view model's ResultUiState, builds a copy with that flag negated, and
 * publishes the copy with setValue. create and invoke follow the same pattern as
 * SetCustomizeBottomSheet: a fresh instance per continuation, run once, returning Unit.
 */
package app.result;

import com.garrinix.presentation.common.screens.result_screen.ResultViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.logging.LogForest;
import app.logging.LogTree;
import tapjoy.core.ResultKt;

public final class ToggleDownloadBottomSheet extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResultViewModel $viewModel;

    public ToggleDownloadBottomSheet(ResultViewModel resultViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.$viewModel = resultViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ToggleDownloadBottomSheet(this.$viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ToggleDownloadBottomSheet toggleDownloadBottomSheet = (ToggleDownloadBottomSheet) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        toggleDownloadBottomSheet.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Logging comes before the state is read, so it runs on every toggle, even if building the
        // copy throws.
        LogForest.defaultTree.e("alex");
        LogTree.logPrimary();
        ResultViewModel resultViewModel = this.$viewModel;
        // Mask 7167 keeps every field except showDownloadBottomSheet, which is flipped.
        ResultUiState copy = ResultUiState.copy$default(resultViewModel.getUiState(), false, false, false, false, false, null, false, false, false, !resultViewModel.getUiState().showDownloadBottomSheet, false, null, 7167);
        resultViewModel.getUiState_().setValue(copy);
        return Unit.INSTANCE;
    }
}
