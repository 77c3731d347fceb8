/*
 * Navigation event that the collector maps to the In_Painting_Results route.
 */
package app.fenbetix.home;

public final class NavigateToResults extends NavigationEvent {
   public static final NavigateToResults instance = new NavigateToResults();
}
