/*
 * Data-free home event; ActionEventHandler checks the network when it arrives.
 */
package app.texttoimage.home;

public final class DismissPrivacyDialog extends HomeEvent {

    public static final DismissPrivacyDialog INSTANCE = new DismissPrivacyDialog();
}
