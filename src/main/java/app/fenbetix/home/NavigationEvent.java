package app.fenbetix.home;

/**
 * Base of the in-painting home navigation events; the screen's collector turns each into a route.
 */
public abstract class NavigationEvent extends FenbeTixEvent {
}
