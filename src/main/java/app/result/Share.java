package app.result;

/**
 * Carries no data. ResultActionHandler matches it by type and launches ClearDialogLambda.
 */
public final class Share extends ResultEvent {
    public static final Share instance = new Share();
}
