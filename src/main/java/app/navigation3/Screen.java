package app.navigation3;

/**
 * A tab of the bottom bar: its icon, its label and the route of the graph it opens.
 */
public abstract class Screen {
    public final int icon;
    public final int title;
    public final String route;

    protected Screen(int icon, int title, String route) {
        this.icon = icon;
        this.title = title;
        this.route = route;
    }
}
