/*
 * Reset event; DrasaRiaEventHandler matches it to reset shared state and switch mode.
 */
package app.drasaria;

public final class ResetAll extends ResetEvent {

    public static final ResetAll instance =
            new ResetAll();
}
