package events;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import screenevents.InitialEvent;
import screenevents.ScreenEvent;

public final class ViewEventEmitter {
    public final MutableStateFlow _events = StateFlowKt.MutableStateFlow(InitialEvent.INSTANCE);

    public final void publish(ScreenEvent event, Continuation continuation) {
        // The result of emit is dropped; publish itself returns nothing.
        this._events.emit(event, continuation);
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
