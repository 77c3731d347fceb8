/*
 * A suspend block that takes a format name and stores the matching ImageFormat in the view model's
 * uiState. Only the exact lowercase strings "png", "jpeg" and "webp" change anything; any other
 * string, including "PNG" or "jpg", leaves the state as it is. create stores the argument in
 * format, and invoke runs that new instance once and returns Unit.
 */
package app.gallery.state;

import app.logging.LogForest;
import app.logging.LogTree;
import com.garrinix.presentation.common.screens.shared_view_model.SingleSharedViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import media.ImageFormat;
import tapjoy.core.CoroutineUtils;

public final class SetFormatLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object format;
    public final SingleSharedViewModel viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetFormatLambda lambda = (SetFormatLambda) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        CoroutineUtils.throwOnFailure(obj);

        String format = (String) this.format;
        // The tag is set on LogTree.forest just before logPrimary, and this happens for every
        // input, including names that match no format.
        LogTree.forest.setTag("dev");
        LogTree.logPrimary();

        // The string hash picks a candidate name and equals confirms it. A different string that
        // happens to share one of these hashes therefore still falls through without changes.
        int hashCode = format.hashCode();
        SingleSharedViewModel viewModel = this.viewModel;
        if (hashCode != 111145) {
            if (hashCode != 3268712) {
                if (hashCode == 3645340 && format.equals("webp")) {
                    MutableStateFlow stateFlow = viewModel.uiState;
                    Object value;
                    // The swap succeeds only if uiState still holds the value just read; otherwise
                    // the loop reads again, so WEBP is applied on top of any concurrent change
                    // rather than replacing it.
                    while (!stateFlow.compareAndSet(value = stateFlow.getValue(), UiState.copy((UiState) value, null, null, null, null, null, 0,
                            0.0f, 0.0f, 0.0f, null, false, false, false, false, false, null, null, 0, null, null, null, null, 0, false, false, null, 0, null,
                            ImageFormat.WEBP, null, null, null, false, null, -536870913, 7))) {}
                }
            } else if (format.equals("jpeg")) {
                // The same retry pattern as above, storing JPEG.
                MutableStateFlow stateFlow = viewModel.uiState;
                Object value;
                while (!stateFlow.compareAndSet(value = stateFlow.getValue(), UiState.copy((UiState) value, null, null, null, null, null, 0,
                        0.0f, 0.0f, 0.0f, null, false, false, false, false, false, null, null, 0, null, null, null, null, 0, false, false, null, 0, null,
                        ImageFormat.JPEG, null, null, null, false, null, -536870913, 7))) {}
            }
        } else if (format.equals("png")) {
            // The same retry pattern again, storing PNG.
            MutableStateFlow stateFlow = viewModel.uiState;
            Object value;
            while (!stateFlow.compareAndSet(value = stateFlow.getValue(), UiState.copy((UiState) value, null, null, null, null, null, 0,
                    0.0f, 0.0f, 0.0f, null, false, false, false, false, false, null, null, 0, null, null, null, null, 0, false, false, null, 0, null,
                    ImageFormat.PNG, null, null, null, false, null, -536870913, 7))) {}
        }
        return Unit.INSTANCE;
    }

    public SetFormatLambda(SingleSharedViewModel singleSharedViewModel,
            Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = singleSharedViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        SetFormatLambda lambda = new SetFormatLambda(this.viewModel, continuation2);
        lambda.format = obj;
        return lambda;
    }
}
