/*
 * Home event payload saying whether the styles bottom sheet should show. Equality compares that
 * flag, and the hash is 1 for true and 0 for false.
 */
package app.drasaria;

public final class ToggleStylesBottomSheet extends HomeEventPayload {
    public final boolean show;

    public ToggleStylesBottomSheet(boolean toggle) {
        this.show = toggle;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ToggleStylesBottomSheet)) {
            return false;
        }
        ToggleStylesBottomSheet that = (ToggleStylesBottomSheet) object;
        return show == that.show;
    }

    public final int hashCode() {
        return show ? 1 : 0;
    }

    public final String toString() {
        return "ToggleStylesBottomSheet(show=" + show + ")";
    }
}
