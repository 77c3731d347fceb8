package events;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import screenevents.InitialEvent;
import screenevents.ScreenEvent;

public final class ViewEventEmitter {
    public final MutableStateFlow _events = StateFlowKt.MutableStateFlow(InitialEvent.INSTANCE);

    public final Object publish(ScreenEvent event, Continuation continuation) {
        // Kotlin callers see this as a suspend function, so it hands back what emit returns.
        Object result = this._events.emit(event, continuation);
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        return result;
    }
}
