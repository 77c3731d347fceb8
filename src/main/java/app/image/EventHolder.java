/*
 * Wraps a SharedFlow of events so it can be handed around.
 */
package app.image;

import kotlinx.coroutines.flow.SharedFlow;

public final class EventHolder {
    public final SharedFlow events;

    public EventHolder(SharedFlow events) {
        this.events = events;
    }
}
