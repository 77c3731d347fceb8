/*
 * Data-free home action, used as the single INSTANCE.
 */
package app.texttoimage.home;

public final class ResetSettings extends HomeAction {

    public static final ResetSettings INSTANCE = new ResetSettings();
}
