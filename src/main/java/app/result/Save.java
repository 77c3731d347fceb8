package app.result;

/**
 * Carries no data. ResultActionHandler matches it by type and launches ClearMessageLambda.
 */
public final class Save extends ResultEvent {
    public static final Save instance = new Save();
}
