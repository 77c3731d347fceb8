/*
 * A SettingType value without data, used via the shared INSTANCE object.
 */
package app.ui2;

public final class UpdatingState extends SettingType {
    public static final UpdatingState INSTANCE = new UpdatingState();

}
