/*
 * A SettingType case holding no data; callers use the shared INSTANCE.
 */
package app.ui2;

public final class EmptyState extends SettingType {
    public static final EmptyState INSTANCE = new EmptyState();

}
