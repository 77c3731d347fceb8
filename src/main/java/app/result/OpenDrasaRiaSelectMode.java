/*
 * Stateless event; ResultActionHandler navigates to Image_Remix_SelectMode with the pending
 * selected mode index.
 */
package app.result;

public final class OpenDrasaRiaSelectMode extends ResultEvent {
    public static final OpenDrasaRiaSelectMode instance = new OpenDrasaRiaSelectMode();
}
