/*
 * Stateless home action, used through the shared INSTANCE and carrying no data.
 */
package app.texttoimage.home;

public final class ClearPromptAction extends HomeAction {

    public static final ClearPromptAction INSTANCE = new ClearPromptAction();
}
