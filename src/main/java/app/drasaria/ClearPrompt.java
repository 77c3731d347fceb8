package app.drasaria;

public final class ClearPrompt extends ResetEvent {

    /**
     * Shared instance; DrasaRiaEventHandler matches it by type to clear the prompt images.
     */
    public static final ClearPrompt instance =
            new ClearPrompt();
}
