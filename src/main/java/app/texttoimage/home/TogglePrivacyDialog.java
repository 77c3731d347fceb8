/*
 * Home action telling the home view model whether to show the privacy dialog; ShowPrivacyDialog
 * sends it with true.
 */
package app.texttoimage.home;

public final class TogglePrivacyDialog extends HomeAction {

    public final boolean show;

    public TogglePrivacyDialog(boolean show) {
        super();
        this.show = show;
    }

    @Override
    public final String toString() {
        return "TogglePrivacyDialog(show=" + show + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TogglePrivacyDialog)) {
            return false;
        }
        TogglePrivacyDialog other = (TogglePrivacyDialog) o;

        if (show != other.show) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // true hashes to 1 and false to 0, matching the single-field equals.
        int result = show ? 1 : 0;
        if (result != 0) {
            return 1;
        }
        return result;
    }
}
