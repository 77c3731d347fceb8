package events;

import jl.q1_2;

import screenevents.InitialEvent;
import screenevents.ScreenEvent;

public final class ViewEventEmitter {
    public final q1_2 _events = hc.a_2.f(InitialEvent.INSTANCE);

    public final void publish(ScreenEvent event, ji.d_2 continuation) {
        // The result of emit is dropped; publish itself returns nothing.
        this._events.emit(event, continuation);
        ki.b_2.c();
    }
}
