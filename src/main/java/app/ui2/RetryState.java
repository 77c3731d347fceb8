/*
 * A stateless SettingType value, reached through its shared INSTANCE field.
 */
package app.ui2;

public final class RetryState extends SettingType {
    public static final RetryState INSTANCE = new RetryState();

}
