/*
 * A SettingType case holding nothing, shared through the static INSTANCE.
 */
package app.ui2;

public final class SuccessState extends SettingType {
    public static final SuccessState INSTANCE = new SuccessState();

}
