package markers;

/**
 * A type marker that ProviderFactory hands out; the one shared instance carries no state.
 */
public final class FallbackTypeMarker {
    public static final FallbackTypeMarker INSTANCE = new FallbackTypeMarker();

    private FallbackTypeMarker() {
    }
}
