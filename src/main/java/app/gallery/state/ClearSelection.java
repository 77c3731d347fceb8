/*
 * A stateless DefaultLambdas event, reached through its one shared INSTANCE.
 */
package app.gallery.state;

public final class ClearSelection extends DefaultLambdas {
    public static final ClearSelection INSTANCE = new ClearSelection();
}
