package masking;

/**
 * Base of the one-time effects of the masking screen (picture ready, option picked, masking done).
 */
public abstract class HomeScreenEffect {
}
