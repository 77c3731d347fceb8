/*
 * Stateless home action shared through its single INSTANCE field.
 */
package app.texttoimage.home;

public final class ClearNegativePrompt extends HomeAction {

    public static final ClearNegativePrompt INSTANCE = new ClearNegativePrompt();
}
