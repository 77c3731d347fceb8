/*
 * Navigation event; the collector builds a masking route from encoded paths.
 */
package app.fenbetix.home;

public final class NavigateToMasking extends NavigationEvent {
   public static final NavigateToMasking instance = new NavigateToMasking();
}
