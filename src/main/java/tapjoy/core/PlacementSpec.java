/*
 * Holds a placement's name, size and format, with DEFAULT_FORMAT as a shared Formatter; the
 * constructor's first string argument is not stored.
 */
package tapjoy.core;

public final class PlacementSpec extends BaseSpec implements Placeable {
    public static final Formatter DEFAULT_FORMAT =
            new Formatter(1);
    public final String name;

    public final int size;

    public final String format;

    public PlacementSpec(String string, String string2, int i, String string3) {
        name = string2;
        size = i;
        format = string3;
    }
}
