/*
 * Stateless event that ResultActionHandler handles by calling its onBack callback.
 */
package app.result;

public final class NavigateBack extends ResultEvent {
    public static final NavigateBack instance = new NavigateBack();
}
