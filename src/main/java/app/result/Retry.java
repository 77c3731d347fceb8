package app.result;

/**
 * Carries no data, so one instance is enough. The handler matches it by type and launches
 * ResetStateLambda.
 */
public final class Retry extends ResultEvent {
    public static final Retry instance = new Retry();
}
