package app.event;

/** Base of the navigation events that screens hand to the navigation handlers. */
public abstract class NavEvent {
}
