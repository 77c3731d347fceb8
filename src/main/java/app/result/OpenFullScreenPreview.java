/*
 * Stateless event; ResultActionHandler opens the full-screen preview for the selected image, with
 * the route chosen by the mode.
 */
package app.result;

public final class OpenFullScreenPreview extends ResultEvent {
    public static final OpenFullScreenPreview instance = new OpenFullScreenPreview();
}
