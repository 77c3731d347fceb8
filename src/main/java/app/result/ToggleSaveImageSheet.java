/*
 * Coroutine body that opens or closes the save-image sheet by negating isOpen in the view model's
 * selection state flow, keeping its items and selected type. Unlike the ResultUiState updates, it
 * writes through compareAndSet, so if the flow's value changes between the read and the write, it
 * reads again and retries.
 */
package app.result;

import com.garrinix.presentation.common.screens.result_screen.ResultViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import tapjoy.core.ResultKt;

public final class ToggleSaveImageSheet extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResultViewModel $viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ToggleSaveImageSheet) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ToggleSaveImageSheet(this.$viewModel, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        MutableStateFlow mutableStateFlow = this.$viewModel.getSelectionState();
        Object value;
        SaveImageBottomSheetState state;
        // Flip isOpen atomically, retrying if the state changed in between.
        do {
            value = mutableStateFlow.getValue();
            state = (SaveImageBottomSheetState) value;
        } while (!mutableStateFlow.compareAndSet(value, SaveImageBottomSheetState.copy$default(state, !state.isOpen, null, null, 6)));
        return Unit.INSTANCE;
    }

    public ToggleSaveImageSheet(ResultViewModel resultViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.$viewModel = resultViewModel;
    }
}
