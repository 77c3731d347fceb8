package markers;

/**
 * A type marker that ProviderFactory hands out; the one shared instance carries no state.
 */
public final class DefaultTypeMarker {
    public static final DefaultTypeMarker INSTANCE = new DefaultTypeMarker();

    private DefaultTypeMarker() {
    }
}
