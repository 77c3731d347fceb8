/*
 * A stateless SettingType case, exposed as one shared INSTANCE object.
 */
package app.ui2;

public final class ErrorState extends SettingType {
    public static final ErrorState INSTANCE = new ErrorState();
}
