package app.drasaria;

public final class OpenResults extends ResetEvent {

    /**
     * Shared instance; DrasaRiaEventHandler navigates to the results route on it.
     */
    public static final OpenResults instance =
            new OpenResults();
}
