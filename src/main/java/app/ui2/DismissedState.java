/*
 * A SettingType value with no fields, reached through its static INSTANCE object.
 */
package app.ui2;

public final class DismissedState extends SettingType {
    public static final DismissedState INSTANCE = new DismissedState();
}
