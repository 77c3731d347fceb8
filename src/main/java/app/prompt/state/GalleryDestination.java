/*
 * Common type for gallery targets; each one reports a navigate-to string.
 */
package app.prompt.state;

public interface GalleryDestination {
    String getNavigateTo();
}
