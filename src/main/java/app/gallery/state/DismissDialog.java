/*
 * A stateless DefaultLambdas event; use the single shared INSTANCE.
 */
package app.gallery.state;

public final class DismissDialog extends DefaultLambdas {
    public static final DismissDialog INSTANCE = new DismissDialog();
}
