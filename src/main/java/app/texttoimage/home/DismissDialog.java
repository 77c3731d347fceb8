/*
 * Stateless home action, passed around as its shared INSTANCE.
 */
package app.texttoimage.home;

public final class DismissDialog extends HomeAction {

    public static final DismissDialog INSTANCE = new DismissDialog();
}
