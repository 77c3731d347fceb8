/*
 * Coroutine body that sets the result screen's showCustomizeBottomSheet flag to a captured value.
 * It reads the view model's current ResultUiState, builds a copy with only that flag changed, and
 * stores it back with setValue. create makes a fresh instance carrying the same view model and
 * flag, and invoke runs that instance once with Unit and returns Unit.
 */
package app.result;

import com.garrinix.presentation.common.screens.result_screen.ResultViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import tapjoy.core.ResultKt;

public final class SetCustomizeBottomSheet extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResultViewModel $viewModel;
    public final boolean $showCustomizeBottomSheet;

    public SetCustomizeBottomSheet(ResultViewModel resultViewModel, boolean showCustomizeBottomSheet, Continuation continuation2) {
        super(2, continuation2);
        this.$viewModel = resultViewModel;
        this.$showCustomizeBottomSheet = showCustomizeBottomSheet;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SetCustomizeBottomSheet(this.$viewModel, this.$showCustomizeBottomSheet, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetCustomizeBottomSheet setCustomizeBottomSheet = (SetCustomizeBottomSheet) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        setCustomizeBottomSheet.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        ResultViewModel resultViewModel = this.$viewModel;
        // Mask 8189 keeps every field except showCustomizeBottomSheet.
        ResultUiState copy = ResultUiState.copy$default(resultViewModel.getUiState(), false, this.$showCustomizeBottomSheet, false, false, false, null, false, false, false, false, false, null, 8189);
        resultViewModel.getUiState_().setValue(copy);
        return Unit.INSTANCE;
    }
}
