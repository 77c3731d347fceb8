/*
 * A stateless DefaultLambdas event, used through the shared INSTANCE singleton.
 */
package app.gallery.state;

public final class CloseSheet extends DefaultLambdas {
    public static final CloseSheet INSTANCE = new CloseSheet();
}
