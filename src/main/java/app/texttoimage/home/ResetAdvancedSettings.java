/*
 * Stateless home action shared through its INSTANCE field.
 */
package app.texttoimage.home;

public final class ResetAdvancedSettings extends HomeAction {

    public static final ResetAdvancedSettings INSTANCE = new ResetAdvancedSettings();
}
