/*
 * Stateless event; ResultActionHandler answers it by launching LaunchGeneration for the selected
 * image.
 */
package app.result;

public final class Download extends ResultEvent {
    public static final Download instance = new Download();
}
