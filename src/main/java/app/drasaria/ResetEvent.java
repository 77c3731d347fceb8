package app.drasaria;

/**
 * Base of the image remix navigation and reset events.
 */
public abstract class ResetEvent {
}
