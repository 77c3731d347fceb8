/*
 * A stateless DefaultLambdas event, exposed as one shared INSTANCE.
 */
package app.gallery.state;

public final class DismissSheet extends DefaultLambdas {
    public static final DismissSheet INSTANCE = new DismissSheet();
}
