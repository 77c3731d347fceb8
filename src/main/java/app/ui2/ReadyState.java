/*
 * A SettingType case carrying no state, exposed as the static INSTANCE.
 */
package app.ui2;

public final class ReadyState extends SettingType {
    public static final ReadyState INSTANCE = new ReadyState();

}
