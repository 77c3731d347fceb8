/*
 * A SettingType case without fields, used through the static INSTANCE.
 */
package app.ui2;

public final class HiddenState extends SettingType {
    public static final HiddenState INSTANCE = new HiddenState();

}
