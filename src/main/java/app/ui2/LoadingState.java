/*
 * A field-free SettingType case, referenced through the shared INSTANCE object.
 */
package app.ui2;

public final class LoadingState extends SettingType {
    public static final LoadingState INSTANCE = new LoadingState();
}
