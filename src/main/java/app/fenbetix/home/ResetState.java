/*
 * Navigation event; the collector resets the shared model and its results.
 */
package app.fenbetix.home;

public final class ResetState extends NavigationEvent {
   public static final ResetState instance = new ResetState();
}
