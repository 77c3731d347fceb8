/*
 * Reset event; DrasaRiaEventHandler turns it into navigation to the mode selection route.
 */
package app.drasaria;

public final class OpenSelectMode extends ResetEvent {

    public static final OpenSelectMode instance =
            new OpenSelectMode();
}
