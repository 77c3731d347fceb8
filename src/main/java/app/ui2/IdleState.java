/*
 * A SettingType value with no data, shared as the INSTANCE constant.
 */
package app.ui2;

public final class IdleState extends SettingType {
    public static final IdleState INSTANCE = new IdleState();
}
