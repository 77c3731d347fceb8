package cipher;

/**
 * State of the Remote Config load: IdleState before and while loading, LoadingState once the
 * config is held, ErrorState when every try failed.
 */
public abstract class State {
}
