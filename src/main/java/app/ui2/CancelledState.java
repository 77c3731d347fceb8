/*
 * A SettingType case with no state, shared through the INSTANCE constant.
 */
package app.ui2;

public final class CancelledState extends SettingType {
    public static final CancelledState INSTANCE = new CancelledState();

}
