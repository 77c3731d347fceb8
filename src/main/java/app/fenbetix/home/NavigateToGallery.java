/*
 * Navigation event that the collector turns into the gallery route.
 */
package app.fenbetix.home;

public final class NavigateToGallery extends NavigationEvent {
   public static final NavigateToGallery instance = new NavigateToGallery();
}
