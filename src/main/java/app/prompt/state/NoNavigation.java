/*
 * Field-free destination whose navigate-to string is always empty. equals stays identity-based, so
 * compare against the shared Instance rather than new objects.
 */
package app.prompt.state;

public final class NoNavigation implements GalleryDestination {
    public static final NoNavigation Instance;

    static {
        NoNavigation noNavigation = new NoNavigation();
        Instance = noNavigation;
    }

    public NoNavigation() {
        super();
    }

    @Override  // app.prompt.state.GalleryDestination
    public final String getNavigateTo() {
        return "";
    }
}
