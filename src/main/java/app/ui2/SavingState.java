/*
 * A SettingType case with no fields, available as the INSTANCE constant.
 */
package app.ui2;

public final class SavingState extends SettingType {
    public static final SavingState INSTANCE = new SavingState();

}
