package provision;

/**
 * A binding of the component: get() builds (or, when cached, returns) its value.
 */
public interface ValueProvider extends dagger.internal.Provider<Object> {
    @Override
    Object get();
}
