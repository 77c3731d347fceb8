/*
 * Navigation event; the collector answers it by clearing the shared model's message.
 */
package app.fenbetix.home;

public final class NavigateBack extends NavigationEvent {
   public static final NavigateBack instance = new NavigateBack();
}
